/*
 * A Parcelable creator that rebuilds Card objects through their Parcel constructor and makes empty
 * Card arrays of a requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedPageCreator implements Parcelable.Creator {
    @Override
    public Card createFromParcel(Parcel source) {
        return new Card(source);
    }

    @Override
    public Card[] newArray(int size) {
        return new Card[size];
    }
}
