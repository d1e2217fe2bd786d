/*
 * Presenter callback for the card-expenses screen. On success it filters expensesRequest down to
 * the entries of cardId, stores the result on the activity, binds it to the list and shows its
 * summed total. On error it shows the message as a long toast. Both paths do nothing once view is
 * null.
 */
package helper;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ExpensesAdapter;

import app.expense.ExpenseRepository;

import app.expense.CardRequestCallback;

import java.util.ArrayList;

import marcello.dev.cardmanager.ui.card_expenses.CardExpensesActivity;

import util.Formatter;

/**
 * Card-expenses presenter: keeps the month's expenses of the card cardId and shows them with their
 * total. view is null once the activity is destroyed.
 */
public final class AdapterHelper implements CardRequestCallback {
    public final int kind;
    public CardExpensesActivity view;
    public ExpenseRepository repository;
    public String cardId;
    public ArrayList expensesRequest;

    /**
     * The boolean is ignored and only kind is kept; view, repository, cardId and expensesRequest
     * are set from outside.
     */
    public AdapterHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        if (view != null) {
            // The filtered list, not expensesRequest, feeds both the adapter and the total, so the
            // two always agree.
            ArrayList cardExpenses = Formatter.filterExpenses(cardId, expensesRequest);
            view.expenses = cardExpenses;
            ((RecyclerView) view.binding.list).setAdapter(new ExpensesAdapter(cardExpenses, view));
            ((TextView) view.binding.total).setText(Formatter.formatCurrency(Formatter.sumExpenses(cardExpenses)));
        }
    }

    @Override
    public final void onError(String message) {
        if (view != null) {
            Toast.makeText(view, message, Toast.LENGTH_LONG).show();
        }
    }
}
