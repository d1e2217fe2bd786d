// Stand-in for play-services Logger: a tagged logger.
package com.google.android.gms.common.logging;

import android.util.Log;

public final class Logger {
    public final String a;

    public Logger(String tag) {
        this.a = tag;
    }

    public void log(String message, Object... args) {
        Log.d(a, args.length == 0 ? message : String.format(message, args));
    }
}
