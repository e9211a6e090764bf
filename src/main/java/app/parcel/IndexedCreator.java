package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.view.Timestamp;

/** The Parcelable creators that R8 merged into one class; the index picks the type. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 7:
                // Read back in the order Timestamp.writeToParcel writes: wall time, then monotonic.
                return new Timestamp(parcel.readLong(), parcel.readLong());
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 7:
                return new Timestamp[size];
            default:
                throw new IllegalArgumentException("No creator for index " + index);
        }
    }
}
