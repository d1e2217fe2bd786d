// Stand-in for firebase-auth FirebaseAuth: in-memory accounts shared by the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import auth.AuthCredential;
import auth.GoogleCredential;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final HashMap<String, l4.d_2> users = new HashMap<>();
    private static final HashMap<String, String> passwords = new HashMap<>();

    /** The signed-in user, null when signed out. */
    private FirebaseUser currentUser;
    /** Tenant id (none). */
    public String i;
    /** Handed to EmailSignInCall.execute; unused by the stand-in. */
    public Object l;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String id = email.trim().toLowerCase(Locale.ROOT);
        if (users.containsKey(id)) {
            // A plain FirebaseException, where the library fails with
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        l4.d_2 user = newUser(email.trim(), null);
        // Any password is stored, with none of the library's six-character minimum.
        passwords.put(id, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String id = email.trim().toLowerCase(Locale.ROOT);
        if (!users.containsKey(id)) {
            return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (password == null || !password.equals(passwords.get(id))) {
            return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
        }
        return signedIn(users.get(id));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (email == null || !users.containsKey(email.trim().toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        // Succeeds without sending any mail.
        return Tasks.forResult(null);
    }

    /**
     * A Google id token names the account: "email" or "email|display name". The account with
     * that e-mail is signed in, or made when it does not exist yet.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // The token is read as plain text and not verified as the library does.
        String token = credential instanceof GoogleCredential ? ((GoogleCredential) credential).idToken : null;
        if (token == null || token.trim().isEmpty()) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        int bar = token.indexOf('|');
        String email = (bar < 0 ? token : token.substring(0, bar)).trim();
        String name = bar < 0 ? null : token.substring(bar + 1).trim();
        l4.d_2 user = users.get(email.toLowerCase(Locale.ROOT));
        if (user == null) {
            user = newUser(email, name);
        } else if (user.b.c == null) {
            user.b.c = name;
        }
        return signedIn(user);
    }

    private l4.d_2 newUser(String email, String name) {
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        l4.d_2 user = new l4.d_2(new l4.y_2(uid, name, email));
        users.put(email.toLowerCase(Locale.ROOT), user);
        return user;
    }

    private Task<AuthResult> signedIn(l4.d_2 user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }
}
