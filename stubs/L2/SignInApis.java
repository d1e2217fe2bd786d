// Stand-in for play-services-auth Auth: holds the GoogleSignInApi.
package L2;

import P2.SignInApi;

public final class SignInApis {
    public static final SignInApi signInApi = new SignInApi() {
    };

    private SignInApis() {
    }
}
