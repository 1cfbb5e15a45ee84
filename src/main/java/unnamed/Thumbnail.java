package unnamed;

import android.net.Uri;

/**
 * An image's address.
 */
public final class Thumbnail {
    public final Uri uri;

    public Thumbnail(Uri uri) {
        this.uri = uri;
    }
}
