// Stand-in for UMP OnConsentInfoUpdateSuccessListener.
package consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
