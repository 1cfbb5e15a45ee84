/*
 * An immutable audio track value that can be sent through a Parcel. Both constructors require a
 * positive duration and a non-null title, artist and uri; album art, subtitle and description may
 * be null. writeToParcel and the Parcel constructor must keep the same field order, and equals and
 * hashCode cover the same seven fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import java.util.Arrays;

/**
 * A custom {@link Parcelable} audio track data class.
 */
public final class AudioTrack implements Parcelable {
    /**
     * Android's Parcel machinery finds this public static field by the name CREATOR. It builds
     * instances through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new AudioTrackCreator();

    public final Spanned title;
    public final Spanned artist;
    public final int duration;
    public final Uri uri;
    public final Uri albumArtUri;
    public final Spanned subtitle;
    public final Spanned description;

    public AudioTrack(Spanned title, Spanned artist, int duration, Uri uri, Uri albumArtUri,
                      Spanned subtitle, Spanned description) {
        // Rejects a duration of 0 or below before any field is set.
        Checks.checkArgument(duration > 0);
        this.title = Checks.checkNotNull(title);
        this.artist = Checks.checkNotNull(artist);
        this.duration = duration;
        this.uri = Checks.checkNotNull(uri);
        this.albumArtUri = albumArtUri;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal tracks produce equal hashes.
        return Arrays.hashCode(new Object[]{this.title, this.artist, Integer.valueOf(this.duration),
                this.uri, this.albumArtUri, this.subtitle, this.description});
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                equal = false;
            } else {
                AudioTrack audioTrack = (AudioTrack) obj;
                // title and artist are compared directly because both constructors guarantee they
                // are non-null. The nullable fields go through Checks.equal.
                if (!(this.artist.equals(audioTrack.artist) && this.title.equals(audioTrack.title)
                        && this.duration == audioTrack.duration &&
                        Checks.equal(this.uri, audioTrack.uri) &&
                        Checks.equal(this.albumArtUri, audioTrack.albumArtUri) &&
                        Checks.equal(this.subtitle, audioTrack.subtitle) &&
                        Checks.equal(this.description, audioTrack.description))) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets the nullable fields be written as
        // null.
        dest.writeValue(this.title);
        dest.writeValue(this.artist);
        dest.writeInt(this.duration);
        dest.writeValue(this.uri);
        dest.writeValue(this.albumArtUri);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.description);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering a field on only one side would
     * shift every later read.
     */
    AudioTrack(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.title = Checks.checkNotNull((Spanned) parcel.readValue(loader));
        this.artist = Checks.checkNotNull((Spanned) parcel.readValue(loader));
        this.duration = parcel.readInt();
        this.uri = Checks.checkNotNull((Uri) parcel.readValue(loader));
        this.albumArtUri = (Uri) parcel.readValue(loader);
        this.subtitle = (Spanned) parcel.readValue(loader);
        this.description = (Spanned) parcel.readValue(loader);

        // This check runs after all reads, so a parcel with a bad duration fails only after the
        // whole record is consumed.
        Checks.checkArgument(this.duration > 0);
    }
}
