package unnamed;

import java.util.List;

/**
 * A browse answer: shelves (contents) and tabs of shelves; either may be missing.
 */
public final class BrowseResponse {
    private final boolean empty;
    private final SectionList contents;
    private final List tabs;

    public BrowseResponse(boolean empty, SectionList contents, List tabs) {
        this.empty = empty;
        this.contents = contents;
        this.tabs = tabs;
    }

    public boolean isEmpty() {
        return empty;
    }

    public SectionList getContents() {
        return contents;
    }

    public List getTabs() {
        return tabs;
    }
}
