/*
 * Credential that holds a token and a secret under a fixed provider id. Both strings pass through
 * K_2.e in the constructor, and copy calls that constructor, so copies get the same handling. The
 * parcel carries the token as field 1 and the secret as field 2.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.K_2;

import u4.m0_2;

public final class TwitterCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new h3.g_2(9);
    public final String token;
    public final String secret;

    public TwitterCredential(String token, String secret) {
        K_2.e(token);
        this.token = token;
        K_2.e(secret);
        this.secret = secret;
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential copy() {
        return new TwitterCredential(token, secret);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = m0_2.E(20293, parcel);
        m0_2.z(parcel, 1, token, false);
        m0_2.z(parcel, 2, secret, false);
        m0_2.G(start, parcel);
    }
}
