/*
 * Static logging front end that writes to Android's Log under the tag "Ads" and runs every call
 * through isLoggable first. The four single-argument level methods hand messages over 4000
 * characters to the shared splitter, log the first part under "Ads" and each later part under
 * "Ads-cont", so continuation lines stay distinguishable. Warning and error always pass the gate,
 * while debug and info depend on the platform's per-tag setting.
 */
package app.ads.logging;

import android.util.Log;

import com.google.android.gms.internal.ads.zzfxe;

public abstract class AdsLogger {
    /**
     * Used only by the four single-argument level methods, and only for messages over 4000
     * characters.
     */
    public static final zzfxe splitter = zzfxe.zzb(4000);
    private static final String tag = "Ads";
    private static final String contTag = "Ads-cont";

    public static void debug(String message) {
        if (AdsLogger.isLoggable(Log.DEBUG)) {
            // A null message, or one of exactly 4000 characters, takes the single-call branch;
            // splitting starts at length 4001.
            if (message != null && message.length() > 4000) {
                // first is cleared after the first part, so only that part carries the main tag.
                boolean first = true;
                for (String part : splitter.zzd(message)) {
                    if (first) {
                        Log.d(tag, part);
                        first = false;
                    } else {
                        Log.d(contTag, part);
                    }
                }
            } else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * The Throwable variants never split: the message goes out whole together with the stack
     * trace.
     */
    public static void debug(String message, Throwable throwable) {
        if (AdsLogger.isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    public static void info(String message) {
        if (AdsLogger.isLoggable(Log.INFO)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                for (String part : splitter.zzd(message)) {
                    if (first) {
                        Log.i(tag, part);
                        first = false;
                    } else {
                        Log.i(contTag, part);
                    }
                }
            } else {
                Log.i(tag, message);
            }
        }
    }

    public static void warn(String message) {
        if (AdsLogger.isLoggable(Log.WARN)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                for (String part : splitter.zzd(message)) {
                    if (first) {
                        Log.w(tag, part);
                        first = false;
                    } else {
                        Log.w(contTag, part);
                    }
                }
            } else {
                Log.w(tag, message);
            }
        }
    }

    public static void warn(String message, Throwable throwable) {
        if (AdsLogger.isLoggable(Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    public static void warnWithCallerLine(
            String message,
            Exception exception
    ) {
        // Always true, since isLoggable passes every level from WARN upward; the branch choice
        // only decides whether the exception is attached.
        if (AdsLogger.isLoggable(Log.WARN)) {
            if (exception != null) {
                warn(withCallerLine(message), exception);
            } else {
                warn(withCallerLine(message));
            }
        }
    }

    public static void error(String message) {
        if (AdsLogger.isLoggable(Log.ERROR)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                for (String part : splitter.zzd(message)) {
                    if (first) {
                        Log.e(tag, part);
                        first = false;
                    } else {
                        Log.e(contTag, part);
                    }
                }
            } else {
                Log.e(tag, message);
            }
        }
    }

    public static void error(String message, Throwable throwable) {
        if (AdsLogger.isLoggable(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public static String withCallerLine(String message) {
        StackTraceElement callerStack;
        final StackTraceElement stackTraceElementOld[] = Thread.currentThread().getStackTrace();
        if (stackTraceElementOld.length >= 4) {
            callerStack = stackTraceElementOld[3];
            return message + " @" + callerStack.getLineNumber();
        }
        return message;
    }

    public static boolean isLoggable(int logLevel) {
        // Levels at or above Log.WARN short-circuit to true; below that, Log.isLoggable for the
        // "Ads" tag decides, so debug and info stay silent unless that tag is enabled.
        return logLevel >= Log.WARN || Log.isLoggable(tag, logLevel);
    }
}
