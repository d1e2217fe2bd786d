// Stand-in for firebase-auth AuthResult: the signed-in user.
package com.google.firebase.auth;

/**
 * A class holding only the user here, while the library's AuthResult is an interface.
 */
public final class AuthResult {
    private final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
