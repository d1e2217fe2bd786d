package app.expense;

import android.widget.Button;
import android.widget.LinearLayout;

import app.expense.ActionListener;
import app.expense.ExpenseRepository;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Two roles. Kind 23 reads Expenses/uid once and deletes a card: every entry of that card in
 * every month, then the card itself; the card's removal completes into ActionListener kind 0,
 * which reports onError("response") on success. The other constructor is the update dialog
 * binding: b is the root, c the first button, d the second.
 */
public final class CardDeletionListener implements ValueEventListener {
    public final int kind;
    public final ExpenseRepository owner;
    public final String cardId;
    public final Object b;
    public final Object c;
    public final Object d;

    public CardDeletionListener(ExpenseRepository owner, String cardId, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.cardId = cardId;
        this.b = null;
        this.c = null;
        this.d = null;
    }

    public CardDeletionListener(LinearLayout root, Button first, Button second) {
        this.kind = 0;
        this.owner = null;
        this.cardId = null;
        this.b = root;
        this.c = first;
        this.d = second;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        C4.c_2 userExpenses = owner.getDatabaseRef().c("Expenses").c(((l4.d_2) owner.getCurrentUser()).b.a);
        for (DataSnapshot month : snapshot.getChildren()) {
            for (DataSnapshot entry : month.getChildren()) {
                if (cardId.equals(entry.child("creditCard").getValue())) {
                    userExpenses.c(month.getKey()).c(entry.getKey()).g(null);
                }
            }
        }
        owner.getDatabaseRef().c("Cards").c(((l4.d_2) owner.getCurrentUser()).b.a).c(cardId).g(null)
                .addOnCompleteListener(new ActionListener(owner, 0));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.view.onError(error.getMessage());
    }
}
