package auth;

import com.google.firebase.FirebaseException;

/**
 * Callbacks for one phone verification run. A subclass must implement all four.
 */
public abstract class VerificationCallbacks {
    private static final P2.a_2 logger = new P2.a_2("PhoneAuthProvider");

    public abstract void onCodeAutoRetrievalTimeOut(String verificationId);

    public abstract void onCodeSent(String verificationId, ResendToken resendToken);

    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    public abstract void onVerificationFailed(FirebaseException firebaseException);
}
