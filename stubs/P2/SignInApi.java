// Stand-in for play-services-auth GoogleSignInApi (no member is called).
package P2;

public interface SignInApi {
}
