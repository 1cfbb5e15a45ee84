package unnamed;

import java.util.List;

/**
 * A titled row of items: tracks, group items or the local tracks marker.
 */
public final class Shelf {
    private final Header header;
    private final List items;

    public Shelf(Header header, List items) {
        this.header = header;
        this.items = items;
    }

    public Header getHeader() {
        return header;
    }

    public List getItems() {
        return items;
    }
}
