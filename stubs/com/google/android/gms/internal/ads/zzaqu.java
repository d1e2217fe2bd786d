// Stand-in for a play-services-ads Volley error listener; compile-only.
package com.google.android.gms.internal.ads;

public interface zzaqu {
    void zza(zzaqz error);
}
