package unnamed;

import java.util.List;

/**
 * A titled group of related audio items.
 */
public final class TrackGroup {
    /**
     * Title and items are checked non-null on construction.
     */
    public CharSequence title;

    /**
     * Built from AudioGroupItem entries by AudioSectionsResponseListener.
     */
    public List items;

    public TrackGroup(CharSequence title, List items) {
        this.title = (CharSequence) Checks.checkNotNull(title);
        this.items = (List) Checks.checkNotNull(items);
    }
}
