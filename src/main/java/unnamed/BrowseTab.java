package unnamed;

/**
 * A tab of a browse answer: its title (info.title) and its shelves.
 */
public final class BrowseTab {
    public final Header info;
    private final SectionList content;

    public BrowseTab(Header info, SectionList content) {
        this.info = info;
        this.content = content;
    }

    public SectionList getContent() {
        return content;
    }
}
