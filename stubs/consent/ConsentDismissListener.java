// Stand-in for UMP OnConsentFormDismissedListener (no form is ever shown, so nothing is called).
package consent;

public interface ConsentDismissListener {
}
