/*
 * Deletes a card together with its expenses from a single read of the user's expenses tree.
 * onDataChange walks each month and then each entry, removing every entry whose creditCard equals
 * cardId. Only after that does it issue the removal of Cards/uid/cardId, whose completion goes to
 * ActionListener. The entry removals are not awaited, so the reported outcome covers the card
 * write alone.
 */
package app.expense;

import android.widget.Button;
import android.widget.LinearLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseReference;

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
    /**
     * Untyped slots set only by the three-view constructor; the deletion role leaves them null.
     */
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
        // Built once outside the loops; each removal below appends the snapshot's own month key
        // and entry key to it.
        DatabaseReference userExpenses = owner.getDatabaseRef().child("Expenses").child(owner.getCurrentUser().getUid());
        for (DataSnapshot month : snapshot.getChildren()) {
            for (DataSnapshot entry : month.getChildren()) {
                // Calling equals on cardId means an entry with no creditCard child, or a
                // non-string one, never matches. Example: with entries k1 (creditCard X) and k2
                // (Y), deleting X removes only month/k1.
                if (cardId.equals(entry.child("creditCard").getValue())) {
                    userExpenses.child(month.getKey()).child(entry.getKey()).setValue(null);
                }
            }
        }
        owner.getDatabaseRef().child("Cards").child(owner.getCurrentUser().getUid()).child(cardId).setValue(null)
                .addOnCompleteListener(new ActionListener(owner, 0));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // On a cancelled read nothing is deleted, neither the entries nor the card.
        owner.view.onError(error.getMessage());
    }
}
