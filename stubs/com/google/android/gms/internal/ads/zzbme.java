// Stand-in for a play-services-ads internal loader (only app/ads/AdLoaderHolder names it).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbme {
    public zzbme(Context context, zzbmf configuration) {
    }
}
