// Stand-in for UMP UserMessagingPlatform: gives the consent information and the (never needed) form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import consent.ConsentFormLoadListener;

import listeners.ConsentCallbacks;

public final class zza {
    private static final zza instance = new zza();
    private final zzj information = new zzj();

    private zza() {
    }

    public static zza zza(Context context) {
        return instance;
    }

    /** getConsentInformation */
    public zzj zzb() {
        return information;
    }

    /** The form loader (this object). */
    public zza zzc() {
        return this;
    }

    /** loadConsentForm: never reached, since no form is available. */
    public void zzb(ConsentFormLoadListener onLoaded, ConsentCallbacks onFailure) {
    }
}
