// Stand-in for RecyclerView.ViewHolder internals (ChildHelper role); compile-only.
package app.holder;

import android.view.View;

public class ItemHolder {
    public int wasImportantForAccessibilityBeforeHidden;
    public int pendingAccessibilityState;
    public int flags;
    public View itemView;

    public boolean isTmpDetached() {
        return false;
    }

    public boolean shouldIgnore() {
        return false;
    }

    /**
     * Ignores flags, unlike ViewHolder.addFlags.
     */
    public void addFlags(int flags) {
    }
}
