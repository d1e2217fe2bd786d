// Stand-in for androidx.core ContextCompat.startActivity; compile-only.
package app.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextUtils {
    /**
     * Starts nothing, unlike ContextCompat.startActivity.
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
    }
}
