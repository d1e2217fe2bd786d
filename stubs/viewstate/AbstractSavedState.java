// Stand-in for androidx.customview AbstractSavedState; compile-only, nothing constructs it.
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both constructors ignore their arguments and writeToParcel writes nothing, unlike the androidx
 * class, which keeps and parcels the super state.
 */
public abstract class AbstractSavedState implements Parcelable {
    public AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
    }

    public AbstractSavedState(Parcelable superState) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
