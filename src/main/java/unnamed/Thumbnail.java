package unnamed;

import android.net.Uri;

/** A picture to load: the first image of its details that has a URL. */
public final class Thumbnail {
  public final ThumbnailDetails proto;

  public Thumbnail(ThumbnailDetails proto) {
    this.proto = proto;
  }

  /** Null when no image has a URL. */
  public String getUrl() {
    if (proto != null) {
      for (ThumbnailDetails.Image image : proto.thumbnails) {
        if (!image.url.isEmpty()) {
          return image.url;
        }
      }
    }
    return null;
  }

  /** The image's address, for a thumbnail made from one (the audio-swap art). */
  public Uri uri;

  public Thumbnail(Uri uri) {
    this(ThumbnailDetails.of(uri.toString()));
    this.uri = uri;
  }
}
