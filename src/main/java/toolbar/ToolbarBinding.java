/*
 * Wraps a layout root that must itself be a Toolbar: bind rejects a null root with a
 * NullPointerException and casts any other view, so a root of another type fails with a
 * ClassCastException.
 */
package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the included toolbar layout, whose root is the Toolbar itself.
 */
public final class ToolbarBinding {
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding((Toolbar) rootView);
    }
}
