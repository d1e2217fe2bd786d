/*
 * A Parcelable creator that rebuilds a SavedItem through its Parcel constructor and makes empty
 * SavedItem arrays of a requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedItemCreator implements Parcelable.Creator {
    @Override
    public SavedItem createFromParcel(Parcel source) {
        return new SavedItem(source);
    }

    @Override
    public SavedItem[] newArray(int size) {
        return new SavedItem[size];
    }
}
