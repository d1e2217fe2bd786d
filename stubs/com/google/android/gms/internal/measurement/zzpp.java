// Stand-in for a measurement flag-defaults holder; compile-only.
package com.google.android.gms.internal.measurement;

public final class zzpp {
    public static boolean zzb() {
        return false;
    }

    public static boolean zzc() {
        return false;
    }
}
