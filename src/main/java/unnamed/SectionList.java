/*
 * Holds the given list; getItems returns that same list object.
 */
package unnamed;

import java.util.List;

/**
 * A list of shelves.
 */
public final class SectionList {
    private final List items;

    public SectionList(List items) {
        this.items = items;
    }

    public List getItems() {
        return items;
    }
}
