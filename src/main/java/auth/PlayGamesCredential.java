/*
 * Credential that wraps one token string under a fixed provider id. copy builds a new instance
 * from the same token, and writeToParcel writes only the token, as field 1.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.K_2;

import u4.m0_2;

public final class PlayGamesCredential extends AuthCredential {
    public static final Parcelable.Creator<PlayGamesCredential> CREATOR = new h3.g_2(7);
    public final String token;

    public PlayGamesCredential(String token) {
        // copy calls this constructor, so every copy passes the token through K_2.e again.
        K_2.e(token);
        this.token = token;
    }

    @Override
    public final String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential copy() {
        return new PlayGamesCredential(token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = m0_2.E(20293, parcel);
        m0_2.z(parcel, 1, token, false);
        m0_2.G(start, parcel);
    }
}
