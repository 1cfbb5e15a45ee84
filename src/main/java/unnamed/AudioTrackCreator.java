/*
 * The Parcelable creator for AudioTrack: rebuilds one track from a Parcel and makes AudioTrack
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new AudioTrack(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioTrack[size];
    }
}
