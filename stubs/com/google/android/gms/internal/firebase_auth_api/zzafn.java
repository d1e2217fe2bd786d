// Stand-in for a Firebase Auth internal reCAPTCHA config response; compile-only.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafn {
    public String zza() {
        return null;
    }
}
