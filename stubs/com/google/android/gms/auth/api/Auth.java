// Stand-in for play-services-auth Auth: the Google sign-in API token and the GoogleSignInApi.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    /** A token that names the API. */
    public static final Object GOOGLE_SIGN_IN_API = new Object();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
    };

    private Auth() {
    }
}
