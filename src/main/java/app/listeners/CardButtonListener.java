/*
 * One click listener class serves every button of the new-card screen, with the mode picking the
 * action. The choosers hand their result back through the activity: onItemSelected for colours and
 * showCardFlag for flags. Add and save read the three text fields plus the colour and flag already
 * stored on the activity. Saving runs its checks in a fixed order and stops at the first that
 * fails, so only a card that passes every check reaches the repository.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.expense.ExpenseRepository;
import app.model.Card;

import dialogs.OptionsDialogFragment;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;

import util.Formatter;

/**
 * Buttons of the new-card screen: 0 colour chooser, 1 flag chooser, 2 add, 3 save an edited card,
 * 4 and 5 the info icons by the preview.
 */
public final class CardButtonListener implements View.OnClickListener {
    public final NewCardActivity activity;
    public final int mode;

    public CardButtonListener(NewCardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The fragment reports the picked colour (1..8) to onItemSelected of its static listener.
                OptionsDialogFragment.listener = activity;
                OptionsDialogFragment.instance = new OptionsDialogFragment();
                // The static listener is assigned before show because the fragment reports the
                // picked colour through it.
                OptionsDialogFragment.instance.show(activity.getSupportFragmentManager(), "colors");
                return;
            case 1:
                showFlagChooser();
                return;
            case 2:
            case 3:
                saveCard();
                return;
            case 4:
                Formatter.showTooltip(view, 80, activity.getString(R.string.new_card_best_day_tip),
                        androidx.core.content.ContextCompat.getColor(activity, 2131099708));
                return;
            default:
                Formatter.showTooltip(view, 80, activity.getString(R.string.new_card_digits_tip),
                        androidx.core.content.ContextCompat.getColor(activity, 2131099708));
        }
    }

    // The six brand flags in a row; a tap hands the flag (1..6) to the screen.
    private void showFlagChooser() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 12dp in pixels: at density 2.0 this is 24 px for the row, and each flag gets half of it
        // on both sides.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // The dialog is built before the loop so that each flag's handler can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_card_flag)
                .setView(row)
                .create();
        for (int flag = 1; flag <= 6; flag++) {
            // A final per-iteration copy, so each handler reports its own flag rather than the
            // loop's last value.
            final int chosen = flag;
            ImageView flagView = new ImageView(activity);
            flagView.setImageDrawable(Formatter.getCardFlagIcon(activity, flag));
            flagView.setPadding(padding / 2, 0, padding / 2, 0);
            flagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((dialogs.DialogHost) activity).showCardFlag(chosen);
                    dialog.dismiss();
                }
            });
            // Width 0 with weight 1 gives the six flags equal shares of the row; -2 is
            // WRAP_CONTENT for the height.
            row.addView(flagView, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        dialog.show();
    }

    // Add (new card) or save (the card passed in "card"): validation, digits already used by
    // another card, network, then the write; AppBridge role 3 shows the result.
    private void saveCard() {
        // The trimmed values are both checked and saved, so " 1234 " is stored as "1234".
        String title = ((EditText) activity.binding.titleEdit).getText().toString().trim();
        String digits = ((EditText) activity.binding.finalDigitsEdit).getText().toString().trim();
        String day = ((EditText) activity.binding.dayToBuyEdit).getText().toString().trim();
        if (!activity.appBridge.validateCard(title, digits, day)) {
            return;
        }
        ArrayList numbers = (ArrayList) activity.appBridge.delegate;
        // This is an exact string match. With used digits [1111, 2222], entering 2222 is refused,
        // while 22222 passes this check.
        if (numbers != null && numbers.contains(digits)) {
            showMessage(activity.getString(R.string.card_digits_in_use));
            return;
        }
        if (!Formatter.isConnected()) {
            showMessage(activity.getString(R.string.device_without_internet));
            return;
        }
        ExpenseRepository repository = (ExpenseRepository) activity.appBridge.store;
        Card card = activity.card;
        // push() only generates a key locally, without writing, so a new card has its id before
        // saveCard. An edit keeps the passed card's id, limits and points, so the write lands on
        // the same node; a new card starts with those numbers at zero.
        if (mode == 2 || card == null) {
            card = new Card();
            card.setUniqueId(repository.getDatabaseRef().child("Cards").push().getKey());
        }
        card.setCardTitle(title);
        card.setFinalDigits(digits);
        card.setBetterDayToBuy(day);
        card.setCardColor(activity.cardColor);
        card.setCardFlag(activity.cardFlag);
        // Shown before the write; closing it is left to whatever receives the result.
        activity.progressDialog.show();
        repository.saveCard(card);
    }

    private void showMessage(String message) {
        // The shared builder is overwritten each time, and a null listener makes the button simply
        // close the dialog.
        activity.alertBuilder.params.message = message;
        activity.alertBuilder.setPositiveButton(activity.getString(2131951701), null);
        activity.alertBuilder.show();
    }
}
