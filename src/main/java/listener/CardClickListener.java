/*
 * Single-method callback that a cards list uses to report a tapped row's position and layout.
 */
package listener;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Tap on a row of the cards list; cardView is the row, used for the shared-element transition.
 */
public interface CardClickListener {
    void openCardDetail(int position, ConstraintLayout cardView);
}
