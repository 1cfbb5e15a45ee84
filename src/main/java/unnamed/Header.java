package unnamed;

/**
 * The title over a shelf, a tab or a group item.
 */
public final class Header {
    public final CharSequence title;

    public Header(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
