/*
 * Handles every clickable control of the new-expense screen, with mode picking the action. The
 * pickers write their choices into activity fields (day, month, year, installments,
 * selectedCardIndex) and onto the bound labels. save later reads those same fields, so a value is
 * only as current as the last pick. save validates through the dispatcher, then either adds a new
 * expense or, when editing, first removes the old expense's entries and chains the add only once
 * that removal succeeds.
 */
package contract;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.dispatch.TaskDispatcher;
import app.expense.ExpenseRepository;
import app.model.Card;
import app.model.SavedItem;

import app.expense.CardRequestCallback;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

import util.Formatter;

/**
 * Clicks of the new-expense screen: 0 date picker, 1 installments picker, 2 card picker, 3 add a
 * card, 4 help tooltip, 5 save a new expense, 6 save the edited expense.
 */
public final class NewExpenseClickListener implements View.OnClickListener {
    // Largest number of installments offered by the picker.
    private static final int MAX_INSTALLMENTS = 12;

    public final NewExpenseActivity activity;
    public final int mode;

    public NewExpenseClickListener(NewExpenseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The picker opens on the stored date; month follows DatePickerDialog's zero-based
                // numbering and is stored and passed on unchanged.
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        activity.day = day;
                        activity.month = month;
                        activity.year = year;
                        activity.dispatcher.setDateText(day, month, year);
                    }
                }, activity.year, activity.month, activity.day).show();
                return;
            case 1:
                // Rows read 1 to 12, each followed by a suffix from a string resource.
                final String[] counts = new String[MAX_INSTALLMENTS];
                for (int i = 0; i < MAX_INSTALLMENTS; i++) {
                    counts[i] = (i + 1) + activity.getString(2131952076);
                }
                new AlertDialog.Builder(activity).setItems(counts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which counts from 0, so the first row stores 1 installment.
                        activity.installments = which + 1;
                        activity.binding.installmentsText.setText(counts[which]);
                    }
                }).show();
                return;
            case 2:
                // Row positions of cardOptions must match activity.cards, because the tapped
                // position indexes cards directly.
                new AlertDialog.Builder(activity).setItems(activity.cardOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Card card = (Card) activity.cards.get(which);
                        activity.selectedCardIndex = which;
                        activity.binding.cardText.setText(card.getFinalDigits());
                        activity.binding.cardIcon.setColorFilter(Formatter.getTintColor(activity, card.getCardColor()));
                    }
                }).show();
                return;
            case 3:
                // A new card must not reuse the final digits of one the user already has.
                ArrayList<String> numbers = new ArrayList<>();
                // activity.cards must be non-null here, as it is iterated with no check.
                for (Object card : activity.cards) {
                    numbers.add(((Card) card).getFinalDigits());
                }
                activity.startActivity(new Intent(activity, NewCardActivity.class).putStringArrayListExtra("cards_numbers", numbers));
                return;
            case 4:
                Formatter.showTooltip(view, 80, activity.getString(R.string.new_expense_help_tip),
                        ContextCompat.getColor(activity, 2131099708));
                return;
            // Modes 5 and 6 and any unlisted mode all save; save itself tells a new expense from
            // an edited one.
            default:
                save();
        }
    }

    private void save() {
        String title = ((EditText) activity.binding.titleInput).getText().toString().trim();
        String description = ((EditText) activity.binding.descriptionInput).getText().toString().trim();
        String price = ((EditText) activity.binding.priceInput).getText().toString().trim();
        String date = activity.binding.dateText.getText().toString();
        final TaskDispatcher dispatcher = activity.dispatcher;
        if (!dispatcher.validateExpense(activity.binding.cardText.getText().toString(), title, date, price,
                activity.installments, activity.selectedCardIndex)) {
            return;
        }
        final Card card = (Card) activity.cards.get(activity.selectedCardIndex);
        // Relies on validateExpense having accepted price; text that Double.parseDouble cannot
        // read would throw NumberFormatException here.
        final double value = Double.parseDouble(price);
        final ExpenseRepository repository = (ExpenseRepository) dispatcher.extra;
        activity.cardSelector.show();
        // Mode 6 also adds a fresh expense when the screen has no expense to edit.
        if (mode == 5 || activity.expense == null) {
            repository.addExpense(date, title, description, value, activity.installments, card.getUniqueId(),
                    card.getLimitUsed(), card.getBetterDayToBuy());
            return;
        }
        // Editing: the old entries are removed from every month and the old price given back to
        // the card's used limit, then the expense is written anew. Only the add reports to the
        // screen, so one result dialog shows.
        SavedItem old = activity.expense;
        // Looked up by the card id saved on the expense; if it is absent from the list, the newly
        // chosen card stands in.
        Card oldCard = Formatter.findCard(old.getCreditCard(), activity.cards);
        if (oldCard == null) {
            oldCard = card;
        }
        // Worked case: used 500 and old price 120 give 380, which is written to the card object
        // before removal starts.
        final double restoredUsed = oldCard.getLimitUsed() - old.getPrice();
        oldCard.setLimitUsed(restoredUsed);
        final String newTitle = title;
        final String newDescription = description;
        final String newDate = date;
        ExpenseRepository remover = new ExpenseRepository(new CardRequestCallback() {
            @Override
            public void onSuccess() {
                // Read when removal finishes: if the edited card is the same one, it already holds
                // the restored value, so addExpense receives 380, not 500.
                repository.addExpense(newDate, newTitle, newDescription, value, activity.installments,
                        card.getUniqueId(), card.getLimitUsed(), card.getBetterDayToBuy());
            }

            @Override
            public void onError(String message) {
                dispatcher.onError(message);
            }
        });
        // The payment date is split on slashes and read as day/month/year; a value with fewer than
        // three parts throws here.
        String[] dateParts = old.getPaymentDate().split("/");
        String month = dateParts[1];
        String year = dateParts[2];
        // Entries of a purchase made on or after the closing day start in the following month.
        if (old.getClosedInvoice()) {
            // Worked case: month 12 becomes formatMonth(13), which parses above 12, so month wraps
            // to formatMonth(1) and the year goes up by one.
            month = Formatter.formatMonth(Integer.parseInt(month) + 1);
            if (Integer.parseInt(month) > 12) {
                month = Formatter.formatMonth(1);
                year = String.valueOf(Integer.parseInt(year) + 1);
            }
        }
        // Entries 1 through the old installment count are removed for the current user's uid, and
        // restoredUsed travels with the call.
        remover.removeInstallments(1, Integer.parseInt(old.getInstallments()), remover.getCurrentUser().getUid(),
                old.getUniqueId(), month, year, oldCard.getUniqueId(), restoredUsed);
    }
}
