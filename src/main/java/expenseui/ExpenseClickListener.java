/*
 * Serves both buttons of the expense overview with one class, the kind given at construction
 * picking the action. Editing starts the new-expense screen with this expense and closes the
 * overview. Deleting only builds a confirmation dialog, stored on activity.dialogBuilder, and
 * leaves the removal to its yes button.
 */
package expenseui;

import android.content.Intent;
import android.view.View;

import dialog.DialogBuilder;

import dialogs.DialogClickListener;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.expense_overview.ExpenseOverviewActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

/**
 * Buttons of the expense overview: 0 edits the expense, any other kind asks before deleting it.
 */
public final class ExpenseClickListener implements View.OnClickListener {
    public final int kind;
    public final ExpenseOverviewActivity activity;

    public ExpenseClickListener(ExpenseOverviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The edit screen gets the expense and a one-card list holding the expense's own card.
                ArrayList cards = new ArrayList();
                cards.add(activity.card);
                // The list goes in as a Parcelable list extra, so activity.card must be Parcelable
                // when the intent is written.
                activity.startActivity(new Intent(activity, NewExpenseActivity.class)
                        .putExtra("expense", activity.expense)
                        .putParcelableArrayListExtra("card", cards));
                // The overview closes, so backing out of the edit screen does not return to it.
                activity.finish();
                return;
            default:
                // The delete runs on the yes button (DialogClickListener 2); no only closes.
                DialogBuilder dialogBuilder = activity.dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.params.title = activity.getString(R.string.warning);
                dialogBuilder.params.message = activity.getString(R.string.delete_expense_message);
                // Not cancelable: the user must answer yes or no.
                dialogBuilder.params.cancelable = false;
                dialogBuilder.params.negativeButtonText = activity.getString(R.string.no);
                dialogBuilder.params.negativeButtonListener = null;
                dialogBuilder.setPositiveButton(activity.getString(R.string.yes), new DialogClickListener(activity, 2));
                dialogBuilder.show();
        }
    }
}
