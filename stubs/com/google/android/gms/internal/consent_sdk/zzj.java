// Stand-in for UMP ConsentInformation: the update succeeds (posted to the main looper); no form, consent not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentInfoUpdateListener;

import login.ConsentFailureListener;

public final class zzj {
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         ConsentInfoUpdateListener onSuccess, ConsentFailureListener onFailure) {
        // The parameters are ignored and onFailure never runs; UMP calls it when the update fails.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    /** 1 = NOT_REQUIRED */
    public int getConsentStatus() {
        return 1;
    }
}
