/*
 * Delivers the result of a card list request to the cards screen: onSuccess gives the loaded list
 * to the fragment and builds its adapter, and onError shows the message. Both callbacks cast third
 * to CardListFragment, so only a kind 26 holder may receive them.
 */
package common;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CardsAdapter;

import app.cards.ui.CardListFragment;

import app.expense.CardRequestCallback;

import java.util.ArrayList;

/**
 * Two roles picked by the constructor. Kind 22 is the cards-list view binding: third = root,
 * second = add button, first = list. Kind 26 is the cards-list presenter: first = the card list the
 * repository fills, second = the ExpenseRepository, third = the owning CardListFragment or null.
 */
public final class PoolHolder implements CardRequestCallback {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public PoolHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments land in reverse slot order: root goes to third and list to first.
     */
    public PoolHolder(Object root, Object addCard, Object list, int kind) {
        this.kind = kind;
        this.third = root;
        this.second = addCard;
        this.first = list;
    }

    @Override
    public final void onSuccess() {
        CardListFragment owner = (CardListFragment) third;
        if (owner != null) {
            // The fragment gets the same list object, not a copy.
            owner.cards = (ArrayList) first;
            RecyclerView list = (RecyclerView) owner.binding.first;
            // The layout manager is set once; each later success only swaps in a new adapter.
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(owner.getContext()));
            }
            list.setAdapter(new CardsAdapter(owner.cards, owner));
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onError(String message) {
        CardListFragment owner = (CardListFragment) third;
        if (owner != null) {
            owner.loadingDialog.dismiss();
            Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
