package unnamed;

import android.net.Uri;
import android.text.Spanned;

/**
 * A track of a browse answer (proto), with the values AudioTrackMapper converts cached beside it.
 */
public final class AudioTrackRenderer {
    public final Proto proto = new Proto();
    public ThumbnailList thumbnailDetails;
    Spanned title;
    Spanned artist;
    Spanned subtitle;
    Spanned description;
    Uri audioUri;

    public static final class Proto {
        public String title;
        public String artist;
        public String subtitle;
        public String description;
        /** Milliseconds. */
        public int duration;
        public AudioSource audioSource;
    }

    public static final class AudioSource {
        public String url;
    }
}
