/*
 * Parcelable holder for a position, a version and an extras Bundle, written and restored field by
 * field.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public int position;
    public int version = 0;
    public Bundle extras;

    public SavedState() {
    }

    /**
     * The int argument is ignored; this constructor is what createFromParcel uses.
     */
    public SavedState(int i) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // createFromParcel reads the three fields in exactly this order, so any change to the
        // written order or types must be mirrored there.
        parcel.writeInt(this.position);
        parcel.writeInt(this.version);
        parcel.writeBundle(this.extras);
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        public final SavedState[] newArray(int i) {
            return new SavedState[i];
        }

        public final SavedState createFromParcel(Parcel parcel) {
            SavedState savedState = new SavedState(0);
            savedState.version = 0;
            savedState.position = parcel.readInt();
            savedState.version = parcel.readInt();
            savedState.extras = parcel.readBundle(SavedState.class.getClassLoader());
            return savedState;
        }
    };
}
