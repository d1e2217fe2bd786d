// Stand-in for androidx.core ViewCompat.requestApplyInsets; compile-only.
package viewcompat;

import android.view.View;

public final class ViewCompatHelper {
    /**
     * Does nothing here, unlike ViewCompat.requestApplyInsets, which asks the view to reapply
     * window insets.
     */
    public static void refresh(View view) {
    }
}
