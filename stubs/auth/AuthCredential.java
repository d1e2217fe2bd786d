// Stand-in for firebase-auth AuthCredential: a parcelable sign-in credential of one provider.
package auth;

public abstract class AuthCredential extends N2.a_2 {
    public abstract String getProvider();

    public abstract AuthCredential copy();
}
