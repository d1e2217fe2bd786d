/*
 * Abstract callbacks for a phone verification flow: code sent with a resend token, auto-retrieval
 * timeout, completion with a credential, or failure.
 */
package auth;

import com.google.firebase.FirebaseException;
import com.google.android.gms.common.logging.Logger;

public abstract class VerificationCallbacks {
    private static final Logger logger = new Logger("PhoneAuthProvider");

    public abstract void onCodeAutoRetrievalTimeOut(String verificationId);

    public abstract void onCodeSent(String verificationId, ResendToken resendToken);

    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    public abstract void onVerificationFailed(FirebaseException firebaseException);
}
