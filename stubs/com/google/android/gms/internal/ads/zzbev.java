// Stand-in for a play-services-ads internal callback; compile-only.
package com.google.android.gms.internal.ads;

public interface zzbev {
    void zza();
}
