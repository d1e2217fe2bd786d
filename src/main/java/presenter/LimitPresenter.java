/*
 * Shows a card's limit figures on the limit screen and reacts to the card being saved. refresh
 * computes and writes the available and used amounts. onSuccess dismisses the activity's helper
 * and refreshes; onError dismisses it and shows the message through the shared dialogBuilder.
 * delegate must be a LimitActivity for these casts to work.
 */
package presenter;

import android.widget.TextView;

import app.model.Card;

import app.expense.ExpenseRepository;
import app.expense.CardRequestCallback;

import limits.LimitView;

import marcello.dev.cardmanager.ui.limit.LimitActivity;

import util.Formatter;

/**
 * Presenter of the limit screen. delegate is the screen (null once destroyed), dataSource the
 * ExpenseRepository that saves the card, card the card shown.
 */
public final class LimitPresenter implements CardRequestCallback {
    public boolean active;
    public LimitView delegate;
    public ExpenseRepository dataSource;
    public Card card;

    /**
     * Shows the limit available (limit - used, or 0 when no limit is set; red when negative) and
     * the limit used.
     */
    public final void refresh() {
        if (delegate == null) {
            return;
        }
        LimitActivity activity = (LimitActivity) delegate;
        // For example, a limit of 1000 with 1200 used gives -200, shown in red. A limit of 0 shows
        // 0 however much has been used.
        double available = card.getLimitAvailable() != 0.0 ? card.getLimitAvailable() - card.getLimitUsed() : 0.0;
        ((TextView) activity.binding.firstText).setText(Formatter.formatCurrency(available));
        ((TextView) activity.binding.firstText).setTextColor(available >= 0.0 ? 0xFF000000 : 0xFFFF0000);
        ((TextView) activity.binding.secondText).setText(Formatter.formatCurrency(card.getLimitUsed()));
    }

    // The card was saved (DialogClickListener 4).
    @Override
    public final void onSuccess() {
        if (delegate != null) {
            ((LimitActivity) delegate).helper.dismiss();
            refresh();
        }
    }

    @Override
    public final void onError(String message) {
        if (delegate != null) {
            LimitActivity activity = (LimitActivity) delegate;
            activity.helper.dismiss();
            activity.dialogBuilder.params.message = message;
            activity.dialogBuilder.setPositiveButton(activity.getString(2131951701), null);
            activity.dialogBuilder.show();
        }
    }
}
