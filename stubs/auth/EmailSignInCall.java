// Stand-in for firebase-auth's internal e-mail sign-in call: signInWithEmailAndPassword.
package auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.AuthResult;

public final class EmailSignInCall {
    private final FirebaseAuth auth;
    private final String email;
    private final String password;

    public EmailSignInCall(FirebaseAuth auth, String email, boolean link, Object credential, String password, String tenant) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public Task<AuthResult> execute(FirebaseAuth auth, String tenant, Object recaptcha) {
        return this.auth.signInWithEmailAndPassword(email, password);
    }
}
