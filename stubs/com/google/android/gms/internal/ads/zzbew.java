// Stand-in for a play-services-ads Custom Tabs helper; compile-only.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.browser.TabsSession;

public class zzbew {
    public TabsSession zza() {
        return null;
    }

    public void zzf(Activity activity) {
    }
}
