/*
 * Holds an email, a link string and two flags, plus a Uri parsed from the link once in the
 * constructor. All fields are final, so the Uri always matches the link it was built from.
 * writeToParcel writes only email, link and the two flags, under field ids 2 to 5, and never
 * writes the Uri.
 */
package auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import u4.m0_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EmailLinkInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailLinkInfo> CREATOR = new h3.g_2(10);
    public final String email;
    public final String link;
    public final boolean isSignIn;
    public final boolean sameDevice;
    public final Uri uri;

    public EmailLinkInfo(String email, String link, boolean isSignIn, boolean sameDevice) {
        this.email = email;
        this.link = link;
        this.isSignIn = isSignIn;
        this.sameDevice = sameDevice;
        Uri uri = null;
        // An empty or null link leaves uri null instead of being parsed, so readers of uri must
        // handle null.
        if (!TextUtils.isEmpty(link)) {
            uri = Uri.parse(link);
        }
        this.uri = uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = m0_2.E(20293, parcel);
        m0_2.z(parcel, 2, email, false);
        m0_2.z(parcel, 3, link, false);
        // Each boolean is written as an int, 1 for true and 0 for false.
        boolean isSignIn = this.isSignIn;
        m0_2.H(parcel, 4, 4);
        parcel.writeInt(isSignIn ? 1 : 0);
        boolean sameDevice = this.sameDevice;
        m0_2.H(parcel, 5, 4);
        parcel.writeInt(sameDevice ? 1 : 0);
        m0_2.G(start, parcel);
    }
}
