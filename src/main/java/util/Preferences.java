/*
 * Reads and writes named boolean flags and one integer counter in a single private preferences
 * file. Each call reopens that file through App.instance.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import marcello.dev.cardmanager.App;

/**
 * The app's preferences: boolean flags (TUTORIAL_COMPLETED, SHOW_ADVERTISEMENTS) and the
 * interstitial counter.
 */
public final class Preferences {
    private static final String COUNTER = "INTERSTITIAL_COUNTER";

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("cardmanager_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getFlag(String key) {
        // A key that was never written reads as false.
        return prefs().getBoolean(key, false);
    }

    public static void setFlag(String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInterstitialCounter() {
        return prefs().getInt(COUNTER, 0);
    }

    public static void setInterstitialCounter(int counter) {
        prefs().edit().putInt(COUNTER, counter).apply();
    }
}
