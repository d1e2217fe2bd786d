/*
 * Rebuilds the repository's expenses list from one month's node each time that node changes, then
 * signals the view. Entries are added in snapshot order.
 */
package app.expense;

import app.model.SavedItem;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Listens to one month, Expenses/uid/MMyyyy: each change refills the repository's expense list,
 * each entry carrying its key as uniqueId, then tells its view.
 */
public final class MonthExpensesListener implements ValueEventListener {
    public final ExpenseRepository owner;
    public final int kind;

    public MonthExpensesListener(ExpenseRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing the list rather than appending to it keeps repeated events from doubling the
        // entries.
        owner.expenses.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            SavedItem item = child.getValue(SavedItem.class);
            // The key exists only in the path, so without this the item would not know the key of
            // its own entry.
            item.setUniqueId(child.getKey());
            owner.expenses.add(item);
        }
        owner.view.onSuccess();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.view.onError(error.getMessage());
    }
}
