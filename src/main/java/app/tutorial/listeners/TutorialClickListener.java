/*
 * Handles clicks on tutorial controls, branching on an action code fixed at construction. One
 * branch reads the activity dispatcher's target and extra list to move the pager; the other
 * records completion in preferences, finishes the activity and clears the dispatcher's target.
 */
package app.tutorial.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.dispatch.TaskDispatcher;
import marcello.dev.cardmanager.ui.tutorial.TutorialActivity;

public final class TutorialClickListener implements View.OnClickListener {
	public final int action;
	public final TutorialActivity activity;

	public TutorialClickListener(TutorialActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	// Action 0 jumps to the last tutorial page; any other action completes the tutorial.
	@Override
	public final void onClick(View view) {
		final TutorialActivity activity = this.activity;
		switch (action) {
			case 0:
				TaskDispatcher dispatcher = activity.dispatcher;
				// A null target leaves the pager untouched.
				TutorialHolder holder = (TutorialHolder) dispatcher.target;
				if (holder != null) {
					// The last index is the list size minus one, so three entries give item 2.
					final int i = ((ArrayList) dispatcher.extra).size() - 1;
					((ViewPager) ((TutorialActivity) holder).binding.viewPager).setCurrentItem(i);
				}
				break;
			default:
				int i = TutorialActivity.STATE;
				activity.getClass();
				util.Preferences.setFlag("TUTORIAL_COMPLETED", true);
				activity.finish();
				// Clearing the target afterwards makes any later action-0 click skip the pager
				// move.
				activity.dispatcher.target = null;
		}
	}
}
