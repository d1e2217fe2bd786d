// Stand-in for a Firebase Auth internal string splitter; compile-only.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class zzac {
    public static zzac zza(char separator) {
        return new zzac();
    }

    public List<String> zza(CharSequence text) {
        return null;
    }
}
