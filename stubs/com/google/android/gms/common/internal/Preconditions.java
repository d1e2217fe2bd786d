// Stand-in for Play services Preconditions; compile-only.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Does nothing on null, unlike Play services Preconditions.checkNotNull, which throws
     * NullPointerException.
     */
    public static void checkNotNull(Object value) {
    }
}
