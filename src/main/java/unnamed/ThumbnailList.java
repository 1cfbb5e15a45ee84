package unnamed;

import java.util.List;

/**
 * The thumbnails of an item, the first one being shown.
 */
public final class ThumbnailList {
    public final List thumbnails;

    public ThumbnailList(List thumbnails) {
        this.thumbnails = thumbnails;
    }

    public boolean hasThumbnails() {
        return !thumbnails.isEmpty();
    }
}
