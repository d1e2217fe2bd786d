// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener; compile-only.
package insets;

import android.view.View;

import relative.InsetsState;
import viewcompat.WindowInsetsWrapper;

public interface InsetsHandler {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, InsetsState padding);
}
