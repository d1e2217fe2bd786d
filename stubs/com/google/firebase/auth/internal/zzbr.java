// Stand-in for a Firebase Auth internal exception; compile-only.
package com.google.firebase.auth.internal;

public class zzbr extends Exception {
    public zzbr(String message) {
        super(message);
    }
}
