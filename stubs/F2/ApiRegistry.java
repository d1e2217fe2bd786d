// Stand-in for play-services-auth Auth.GOOGLE_SIGN_IN_API: a token that names the API.
package F2;

public final class ApiRegistry {
    public static final Object googleSignIn = new Object();

    private ApiRegistry() {
    }
}
