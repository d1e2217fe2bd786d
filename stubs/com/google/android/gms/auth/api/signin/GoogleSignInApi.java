// Stand-in for play-services-auth GoogleSignInApi (no member is called).
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInApi {
}
