// Stand-in for appcompat ActionMode.Callback; compile-only.
package actions;

import android.view.MenuItem;

import menus.ObserverSet;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode mode, ObserverSet menu);

    boolean onPrepareActionMode(ActionMode mode, ObserverSet menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);
}
