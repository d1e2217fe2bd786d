// Stand-in for firebase-auth's merged SafeParcelable creator: kind picks the class read back from a parcel.
package h3;

import android.os.Parcel;
import android.os.Parcelable;

import auth.EmailLinkInfo;
import auth.PhoneAuthCredential;
import auth.PlayGamesCredential;
import auth.ResendToken;
import auth.TwitterCredential;

/**
 * Unlike firebase-auth's creators, this never checks that the header id is 20293, reads fields
 * only as String or boolean rather than by declared type, and drops ids of 7 or more.
 */
public final class g_2 implements Parcelable.Creator {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }

    /** Reads the SafeParcel layout: an object header (id 20293) then one header (id, size) per field. */
    @Override
    public Object createFromParcel(Parcel in) {
        Object[] fields = new Object[7];
        int end = readSize(in, in.readInt());
        end += in.dataPosition();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = header & 0xFFFF;
            int size = readSize(in, header);
            int start = in.dataPosition();
            if (id < fields.length) {
                boolean flag = (a == 10 && id >= 4) || (a == 5 && id == 5);
                fields[id] = flag ? (Object) (in.readInt() != 0) : in.readString();
            }
            in.setDataPosition(start + size);
        }
        switch (a) {
            case 5:
                return new PhoneAuthCredential((String) fields[1], (String) fields[2], (String) fields[4], (String) fields[6], Boolean.TRUE.equals(fields[5]));
            case 7:
                return new PlayGamesCredential((String) fields[1]);
            case 9:
                return new TwitterCredential((String) fields[1], (String) fields[2]);
            case 10:
                return new EmailLinkInfo((String) fields[2], (String) fields[3], Boolean.TRUE.equals(fields[4]), Boolean.TRUE.equals(fields[5]));
            default:
                return new ResendToken();
        }
    }

    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
