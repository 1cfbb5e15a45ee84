package unnamed;

import java.util.List;

/**
 * The thumbnails of an item, the first one being shown.
 */
public final class ThumbnailDetails {
    public final List thumbnails;

    public ThumbnailDetails(List thumbnails) {
        this.thumbnails = thumbnails;
    }

    public boolean hasThumbnails() {
        return !thumbnails.isEmpty();
    }
}
