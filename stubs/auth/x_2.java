// Stand-in for firebase-auth UserProfileChangeRequest.
package auth;

public final class x_2 {
    public final String a;
    public final String b;
    public final boolean c;
    public final boolean d;

    public x_2(String displayName, String photoUri, boolean removeDisplayName, boolean removePhotoUri) {
        this.a = displayName;
        this.b = photoUri;
        this.c = removeDisplayName;
        this.d = removePhotoUri;
    }
}
