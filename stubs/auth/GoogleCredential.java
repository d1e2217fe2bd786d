// Stand-in for firebase-auth GoogleAuthCredential: the id token names the account ("email" or "email|display name").
package auth;

import android.os.Parcel;

public final class GoogleCredential extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public AuthCredential copy() {
        return new GoogleCredential(idToken, accessToken);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes bare strings, unlike the real class's SafeParcel field layout.
        parcel.writeString(idToken);
        parcel.writeString(accessToken);
    }
}
