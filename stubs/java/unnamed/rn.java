package unnamed;

/**
 * Stands for the media-router support library's discovery request (no registry serves that old
 * obfuscated form): the selector of the categories asked for.
 */
public final class rn {
    private final sb selector;

    public rn(sb selector) {
        this.selector = selector;
    }

    public sb a() {
        return selector;
    }
}
