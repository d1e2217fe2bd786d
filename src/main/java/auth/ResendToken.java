/*
 * Parcelable with no fields: writeToParcel calls m0_2.E and then m0_2.G with no field written in
 * between.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import u4.m0_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResendToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResendToken> CREATOR = new h3.g_2(12);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = m0_2.E(20293, parcel);
        m0_2.G(start, parcel);
    }
}
