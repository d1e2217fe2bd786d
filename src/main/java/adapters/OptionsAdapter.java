/*
 * Lists OptionItem labels as rows and reports a tap by the option's id rather than its position.
 * There is no constructor, so items and listener are public and must be assigned before the list
 * is shown. Binding casts every item, and a tap calls listener directly.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;

import model.OptionItem;

/**
 * Rows of the options dialog, one label each; a tap hands the option's id to listener.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionHolder> {
    /**
     * A null list shows as empty rather than failing.
     */
    public ArrayList items;
    public dialogs.OptionClickListener listener;

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        // Final so the click handler can capture it; the id reported is fixed when the row is
        // bound.
        final OptionItem item = (OptionItem) items.get(position);
        holder.label.setText(item.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOptionClick(item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public OptionHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.optionItemLabel);
        }
    }
}
