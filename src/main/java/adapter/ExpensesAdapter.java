/*
 * Renders a shared List of SavedItem entries as expense rows. onCreateViewHolder inflates
 * item_expense, and ExpenseHolder looks up its four text views once. onBindViewHolder fills those
 * views from the entry at a position and wires the tap to ItemClickListener. The adapter only
 * reads the list, so changes made elsewhere appear only after the adapter is notified.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SavedItem;

import java.util.ArrayList;
import java.util.List;

import marcello.dev.cardmanager.R;

import util.Formatter;

/**
 * Rows of an expenses list (calendar month, one card's month): title, the month's installment
 * amount, installment number and payment date. A tap hands the position and the row to the
 * listener.
 */
public final class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.ExpenseHolder> {
    /**
     * Raw list whose elements must all be SavedItem; null counts as empty.
     */
    public final List expenses;
    public final ItemClickListener listener;

    public ExpensesAdapter(List expenses, ItemClickListener listener) {
        this.expenses = expenses;
        this.listener = listener;
    }

    @Override
    public ExpenseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpenseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense, parent, false));
    }

    @Override
    public void onBindViewHolder(final ExpenseHolder holder, final int position) {
        SavedItem expense = (SavedItem) expenses.get(position);
        holder.title.setText(expense.getTitle());
        // The month's share of the expense, the same amount the month total adds up.
        ArrayList share = new ArrayList();
        share.add(expense);
        holder.price.setText(Formatter.formatCurrency(Formatter.sumExpenses(share)));
        // Installment and date are shown exactly as stored, with no formatting.
        holder.installment.setText(expense.getCurrentInstallment());
        holder.date.setText(expense.getPaymentDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the cast needs the row's root to be
                // a ConstraintLayout.
                listener.onItemClick(position, (ConstraintLayout) view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return expenses == null ? 0 : expenses.size();
    }

    public static final class ExpenseHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;
        public final TextView installment;
        public final TextView date;

        public ExpenseHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.expenseItemTitle);
            price = itemView.findViewById(R.id.expenseItemPrice);
            installment = itemView.findViewById(R.id.expenseItemInstallment);
            date = itemView.findViewById(R.id.expenseItemDate);
        }
    }
}
