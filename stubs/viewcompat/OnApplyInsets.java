// Stand-in for androidx.core OnApplyWindowInsetsListener; compile-only.
package viewcompat;

import android.view.View;

public interface OnApplyInsets {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
