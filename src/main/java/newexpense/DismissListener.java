/*
 * Dialog button handler that uses a persisted counter to decide whether the new-expense screen
 * shows an ad before closing.
 */
package newexpense;

import android.content.DialogInterface;
import util.Preferences;

import app.listeners.ActivityFinisher;

import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

/**
 * OK button of the "expense saved" dialog. Every third close shows the interstitial when one is
 * loaded, and the screen closes after it; otherwise the counter goes up and the screen closes.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final NewExpenseActivity activity;

    public DismissListener(NewExpenseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int count = Preferences.getInterstitialCounter();
        // For example, counter 3 with an ad loaded resets to 0, shows the ad and leaves closing to
        // ActivityFinisher. Counter 3 with no ad goes up to 4 and the screen closes at once, so
        // the ad is tried again on the next close.
        if (count >= 3 && activity.interstitialAd != null) {
            Preferences.setInterstitialCounter(0);
            activity.interstitialAd.show(activity);
            activity.interstitialAd.setFullScreenContentCallback(new ActivityFinisher(activity, 1));
            return;
        }
        Preferences.setInterstitialCounter(count + 1);
        activity.finish();
    }
}
