// Stand-in for R8's merged u4.m0_2: play-services SafeParcelWriter (header, string and int-size fields, for auth/*) and d = androidx ViewBindings.findChildViewById.
package u4;

import android.os.Parcel;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public class m0_2 {
    private m0_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** beginObjectHeader: writes a header for the field id and returns the position after it. */
    public static int E(int fieldId, Parcel parcel) {
        parcel.writeInt(-65536 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** writeString(parcel, fieldId, value, writeNull). */
    public static void z(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                H(parcel, fieldId, 0);
            }
            return;
        }
        int start = E(fieldId, parcel);
        parcel.writeString(value);
        G(start, parcel);
    }

    /** writeHeader(parcel, fieldId, size) for a field of known size. */
    public static void H(Parcel parcel, int fieldId, int size) {
        // A size of 65535 or more spills into the id bits here. SafeParcelWriter instead writes
        // such a size as a separate int after a 0xFFFF marker.
        parcel.writeInt((size << 16) | fieldId);
    }

    /** finishObjectHeader: fills in the size of the block started at start. */
    public static void G(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
