/*
 * Saved view state for a checkable button that appends one checked flag after the state written by
 * AbstractSavedState. The parcel constructor must read in the same order writeToParcel writes:
 * parent state first, then the flag.
 */
package button;

import parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import viewstate.AbstractSavedState;

public final class ButtonSavedState extends AbstractSavedState {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new SavedStateCreator(9);
    public boolean checked;

    public ButtonSavedState(Parcel parcel,ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = ButtonSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public ButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
