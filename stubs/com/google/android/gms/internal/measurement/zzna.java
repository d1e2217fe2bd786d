// Stand-in for a measurement flag-defaults holder; compile-only.
package com.google.android.gms.internal.measurement;

public final class zzna {
    public static long zzac() {
        return 0L;
    }
}
