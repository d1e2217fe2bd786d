// Stand-in for play-services Logger: a tagged logger.
package P2;

import android.util.Log;

public final class a_2 {
    public final String a;

    public a_2(String tag) {
        this.a = tag;
    }

    public void log(String message, Object... args) {
        Log.d(a, args.length == 0 ? message : String.format(message, args));
    }
}
