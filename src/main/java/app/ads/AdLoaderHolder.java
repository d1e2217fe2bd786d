/*
 * Constructs a zzbme from the given context and configuration once, at creation, and exposes it
 * through a final field.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbmf;

public final class AdLoaderHolder {
  public final zzbme adLoader;

  public AdLoaderHolder(Context context, zzbmf configuration) {
    adLoader = new zzbme(context, configuration);
  }
}
