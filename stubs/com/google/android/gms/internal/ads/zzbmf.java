// Stand-in for a play-services-ads internal listener type (only app/ads/AdLoaderHolder names it).
package com.google.android.gms.internal.ads;

public interface zzbmf {
}
