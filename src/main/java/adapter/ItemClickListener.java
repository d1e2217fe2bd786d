/*
 * Callback that ExpensesAdapter calls once per row tap, with the position the row was bound with.
 */
package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Tap on a row of an expenses list; row is the tapped row view.
 */
public interface ItemClickListener {
    void onItemClick(int position, ConstraintLayout row);
}
