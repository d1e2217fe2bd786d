/*
 * Follows the consent flow for the login screen. After a successful consent-info update, if the
 * activity's consent form is available, it passes a new listener of this class and a
 * ConsentCallbacks(3) into the zza chain. When a form handle then arrives, the form is shown with
 * a no-op dismiss callback, but only when the status read from activity.consentForm equals 2.
 */
package login;

import com.google.android.gms.internal.consent_sdk.zza;

import consent.ConsentFormHandle;
import consent.ConsentFormLoadListener;
import consent.ConsentInfoUpdateListener;

import listeners.ConsentCallbacks;

import marcello.dev.cardmanager.ui.login.LoginActivity;

public final class ConsentFlowListener implements ConsentInfoUpdateListener, ConsentFormLoadListener {
    public final LoginActivity activity;

    public ConsentFlowListener(LoginActivity activity) {
        this.activity = activity;
    }

    /* Called when the update with the consent info was successful */
    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentForm.isConsentFormAvailable()) {
            // A fresh listener bound to the same activity receives the form-load callback.
            ConsentFlowListener listener = new ConsentFlowListener(activity);
            ConsentCallbacks requestParams = new ConsentCallbacks(3);
            zza.zza(activity).zzc().zzb(listener, requestParams);
        }
    }

    /* Callback called when the consent form has been successfully loaded */
    @Override
    public void onConsentFormLoadSuccess(ConsentFormHandle consentForm) {
        // The status is read from the activity's consentForm, not from the handle passed in.
        if (activity.consentForm.getConsentStatus() == 2) {
            consentForm.show(activity, new EmptyConsentCallback());
        }
    }
}
