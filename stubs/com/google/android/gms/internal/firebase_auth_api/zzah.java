// Stand-in for a Firebase Auth internal string check; compile-only.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzah {
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
