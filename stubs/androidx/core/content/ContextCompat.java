// Stand-in for androidx ContextCompat: colours and drawables through the framework Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    private ContextCompat() {
    }

    /**
     * Requires API 23, unlike androidx, which supports older releases.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
