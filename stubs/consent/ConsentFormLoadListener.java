// Stand-in for UMP OnConsentFormLoadSuccessListener.
package consent;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentFormHandle consentForm);
}
