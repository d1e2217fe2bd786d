/*
 * Connects the calendar fragment to the repository. loadExpenses shows view.adapter, records the
 * month and asks the repository for cards and expenses. onSuccess copies both lists onto the
 * fragment, rebinds the list, reveals the total label, writes the summed total and dismisses
 * view.adapter. onError dismisses it and shows a toast. openNewExpense uses the cards last loaded
 * to choose between the new-expense screen and an add-card dialog.
 */
package presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ExpensesAdapter;

import app.expense.ExpenseRepository;

import compat.AlertBuilderParams;

import dialog.DialogBuilder;

import app.expense.CardRequestCallback;

import dialogs.DialogClickListener;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;

import ui.calendar.ExpenseCalendarFragment;

import util.Formatter;

/**
 * Calendar presenter: loads every card and the month's expenses of the signed-in user, and fills
 * the fragment's list and total each time either changes. view is null once the fragment's view is
 * gone.
 */
public final class CalendarPresenter implements CardRequestCallback {
    public final int kind;
    public ExpenseCalendarFragment view;
    public ExpenseRepository repository;
    public ArrayList cards;
    public ArrayList expenses;
    /** The month key last loaded, where the expenses listener was added. */
    public String monthKey;

    public CalendarPresenter(int kind, boolean unused) {
        this.kind = kind;
    }

    /** monthKey is the two-digit month followed by the year, e.g. "032024". */
    public final void loadExpenses(String monthKey) {
        if (view != null) {
            view.adapter.show();
        }
        this.monthKey = monthKey;
        // Both fields are replaced on every call, and onSuccess binds whatever they hold when it
        // runs.
        cards = repository.loadCards();
        expenses = repository.loadExpenses(monthKey);
    }

    /** The new-expense button: with a card, the new-expense screen; with none, a dialog to add one. */
    public final void openNewExpense() {
        // getContext is null once the fragment is detached, and both the intent and the dialog
        // need a context.
        if (view == null || view.getContext() == null) {
            return;
        }
        if (cards != null && !cards.isEmpty()) {
            // A copy of cards goes under "card", so later reloads do not change the list handed
            // over.
            view.startActivity(new Intent(view.getContext(), NewExpenseActivity.class).putParcelableArrayListExtra("card", new ArrayList(cards)), null);
        } else {
            DialogBuilder builder = new DialogBuilder(view.getContext());
            ((AlertBuilderParams) builder.params).title = view.getString(R.string.warning);
            ((AlertBuilderParams) builder.params).message = view.getString(R.string.no_card_registered);
            // DialogClickListener mode 3 handles the add-card choice, with the fragment as its
            // target.
            builder.setPositiveButton(view.getString(R.string.add_card), new DialogClickListener(view, 3));
            builder.show();
        }
    }

    @Override
    public final void onSuccess() {
        if (view != null) {
            view.cards = cards;
            view.expenses = expenses;
            ((RecyclerView) view.binding.expenseList).setAdapter(new ExpensesAdapter(expenses, view));
            ((TextView) view.binding.totalNameText).setVisibility(View.VISIBLE);
            ((TextView) view.binding.totalValueText).setText(Formatter.formatCurrency(Formatter.sumExpenses(expenses)));
            view.adapter.dismiss();
        }
    }

    @Override
    public final void onError(String message) {
        if (view != null) {
            view.adapter.dismiss();
            Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
