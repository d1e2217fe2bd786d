/*
 * Applies a typed amount to the current card's points and saves the card. onClick reads and trims
 * binding.thirdView and computes the new total from the card held as presenter.owner. An invalid
 * total or an offline device is reported through the shared alertBuilder. Otherwise it updates the
 * card, shows progress and calls saveCard on presenter.store.
 */
package points;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.expense.ExpenseRepository;
import app.model.Card;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.points.PointsActivity;

import util.Formatter;

/**
 * Clicks of the points screen: 0 adds the typed amount to the card's points, 1 subtracts it, 2 the
 * info icon's tooltip. The save is reported by AppBridge's points role.
 */
public final class PointsClickListener implements View.OnClickListener {
    // Points kept below this bound.
    private static final int MAX_POINTS = 999999999;

    public final PointsActivity activity;
    public final int mode;

    public PointsClickListener(PointsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 2) {
            Formatter.showTooltip(view, 80, activity.getString(R.string.points_tip), ContextCompat.getColor(activity, 2131099708));
            return;
        }
        EditText input = (EditText) activity.binding.thirdView;
        input.clearFocus();
        String text = input.getText().toString().trim();
        Card card = (Card) activity.presenter.owner;
        // Empty input becomes 0, which the check below rejects. For example, 500 in mode 1 against
        // 300 points gives -200, also rejected.
        long amount = text.isEmpty() ? 0 : Long.parseLong(text);
        long points = mode == 0 ? card.getPoints() + amount : card.getPoints() - amount;
        if (amount <= 0 || points < 0 || points > MAX_POINTS) {
            showMessage(activity.getString(R.string.points_invalid));
            return;
        }
        if (!Formatter.isConnected()) {
            showMessage(activity.getString(R.string.device_without_internet));
            return;
        }
        // The int cast loses nothing, because points is at most MAX_POINTS here.
        card.setPoints((int) points);
        activity.progressDialog.show();
        ((ExpenseRepository) activity.presenter.store).saveCard(card);
    }

    private void showMessage(String message) {
        activity.alertBuilder.params.message = message;
        activity.alertBuilder.setPositiveButton(activity.getString(2131951701), null);
        activity.alertBuilder.show();
    }
}
