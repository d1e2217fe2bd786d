// Stand-in for a play-services-ads Custom Tabs package lookup; compile-only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzhjn {
    public static String zza(Context context) {
        return null;
    }
}
