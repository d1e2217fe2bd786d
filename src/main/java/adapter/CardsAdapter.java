/*
 * Turns a shared list of Card objects into tappable RecyclerView rows. RecyclerView asks
 * onCreateViewHolder for a row, and CardHolder looks up the row's three child views once.
 * onBindViewHolder then fills those views from the card at a position and installs the tap
 * handler. The list is held by reference, so whoever changes it must notify the adapter for the
 * rows to match.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Card;

import java.util.ArrayList;

import listener.CardClickListener;

import marcello.dev.cardmanager.R;

import util.Formatter;

/**
 * Rows of the cards list: the card in its colour with its flag, title and final digits. A tap hands
 * the row (which carries the transition name) to the listener.
 */
public final class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {
    /**
     * Raw list whose elements are cast to Card when bound; a null list shows no rows.
     */
    public final ArrayList cards;
    public final CardClickListener listener;

    public CardsAdapter(ArrayList cards, CardClickListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's XML params apply while
        // RecyclerView attaches the row itself.
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardHolder holder, final int position) {
        Card card = (Card) cards.get(position);
        // This cast needs the root view of item_card to be a ConstraintLayout.
        ConstraintLayout row = (ConstraintLayout) holder.itemView;
        // The stored colour and flag numbers are turned into drawables by Formatter, so a card
        // shows whatever those numbers map to there.
        row.setBackground(Formatter.getCardBackground(row.getContext(), card.getCardColor()));
        holder.flag.setImageDrawable(Formatter.getCardFlagIcon(row.getContext(), card.getCardFlag()));
        holder.title.setText(card.getCardTitle());
        holder.digits.setText(card.getFinalDigits());
        // The handler keeps the position this row was bound with, so after inserts or removals the
        // list must be rebound for a tap to report the right card.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openCardDetail(position, (ConstraintLayout) view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView title;
        public final TextView digits;

        public CardHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.cardItemFlag);
            title = itemView.findViewById(R.id.cardItemTitle);
            digits = itemView.findViewById(R.id.cardItemDigits);
        }
    }
}
