// Stand-in for the ads SDK's fixed-length string splitter (AdsLogger).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class zzfxe {
    private final int length;

    private zzfxe(int length) {
        this.length = length;
    }

    public static zzfxe zzb(int length) {
        return new zzfxe(length);
    }

    public Iterable<String> zzd(String text) {
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 0; i < text.length(); i += length) {
            parts.add(text.substring(i, Math.min(text.length(), i + length)));
        }
        return parts;
    }
}
