/*
 * Keeps the repository's cards list in step with Cards/uid, deserialising each child into a Card
 * in snapshot order.
 */
package app.expense;

import app.model.Card;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Listens to Cards/uid: each change refills the repository's card list, then tells its view.
 */
public final class CardsListener implements ValueEventListener {
    public final ExpenseRepository owner;

    public CardsListener(ExpenseRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Clearing first makes every event a full replacement, so repeated changes never duplicate
        // cards; an empty node leaves the list empty.
        owner.cards.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            owner.cards.add(child.getValue(Card.class));
        }
        // The view hears success even when the list ends up empty.
        owner.view.onSuccess();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.view.onError(error.getMessage());
    }
}
