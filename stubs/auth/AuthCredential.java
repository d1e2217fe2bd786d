// Stand-in for firebase-auth AuthCredential: a parcelable sign-in credential of one provider.
package auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProvider();

    public abstract AuthCredential copy();
}
