/*
 * Delays closing the screen until the user dismisses the full-screen ad, so the ad is not cut off.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Closes the screen once the interstitial shown on its way out is gone. mode tells the screen: 0
 * new card, 1 new expense, 2 recover password, 3 register.
 */
public final class ActivityFinisher extends FullScreenContentCallback {
    public final Activity activity;
    public final int mode;

    public ActivityFinisher(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The ads SDK calls this after the ad closes; finish then removes the activity underneath.
     */
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }
}
