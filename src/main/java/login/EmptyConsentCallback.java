/*
 * Dismiss listener with no members of its own, used when showing the consent form.
 */
package login;

import consent.ConsentDismissListener;

public final class EmptyConsentCallback implements ConsentDismissListener {
}
