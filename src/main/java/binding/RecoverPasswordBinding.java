/*
 * Groups the views of the recover password screen, fixed once at construction. Each is stored as
 * Object, so callers cast it back, and toolbar holds a ToolbarBinding rather than a view.
 */
package binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;

import toolbar.ToolbarBinding;

/**
 * The recover password layout's views.
 */
public final class RecoverPasswordBinding {
    public final Object root;
    public final Object adView;
    public final Object submitButton;
    public final Object emailInput;
    public final Object toolbar;

    public RecoverPasswordBinding(CoordinatorLayout root, AdView adView, Button submitButton, EditText emailInput, ToolbarBinding toolbar, int kind) {
        this.root = root;
        this.adView = adView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
    }
}
