/*
 * Phone credential built from either a session id with an SMS code, or a temporary proof with a
 * phone number, plus an instant-verify flag. clone and copy both rebuild through the constructor,
 * so every copy goes through the same input check. writeToParcel writes the four strings and the
 * flag under field ids 1, 2, 4, 5 and 6.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.K_2;

import u4.m0_2;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new h3.g_2(5);
    public final String sessionInfo;

    public final String smsCode;
    public final String temporaryProof;
    /**
     * Not final, so it can change after construction; clone copies whatever value it holds at the
     * moment of the call.
     */
    public boolean instantVerify;
    public final String phoneNumber;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean instantVerify) {
        // The condition is true only when one pair is complete, and TextUtils.isEmpty treats null
        // as empty. Example: empty sessionInfo with temporaryProof "p" and phoneNumber "+1" is
        // true through the second pair; all four empty is false.
        K_2.a("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.", (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode)) || (!TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber)));
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.instantVerify = instantVerify;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object clone() {
        String sessionInfo = this.sessionInfo;
        String smsCode = this.smsCode;
        String temporaryProof = this.temporaryProof;
        boolean instantVerify = this.instantVerify;
        String phoneNumber = this.phoneNumber;
        return new PhoneAuthCredential(sessionInfo, smsCode, temporaryProof, phoneNumber, instantVerify);
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential copy() {
        // The cast cannot fail because clone always returns a new PhoneAuthCredential.
        return (PhoneAuthCredential) clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = m0_2.E(20293, parcel);
        m0_2.z(parcel, 1, sessionInfo, false);
        m0_2.z(parcel, 2, smsCode, false);
        // Field id 3 is skipped, so temporaryProof goes under id 4.
        m0_2.z(parcel, 4, temporaryProof, false);
        boolean instantVerify = this.instantVerify;
        m0_2.H(parcel, 5, 4);
        parcel.writeInt(instantVerify ? 1 : 0);
        m0_2.z(parcel, 6, phoneNumber, false);
        m0_2.G(start, parcel);
    }
}
