/*
 * Produces the server selection from the "MdxServerSelection" preference each time create() runs.
 */
package unnamed;

final class ServerSelectionProvider extends LazyValue {
    private MdxSessionComponent owner;

    ServerSelectionProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    private ServerSelection readServerSelection() {
        String string = this.owner.sessionStore.getPreferences().getString("MdxServerSelection", "");
        try {
            return ServerSelection.valueOf(string);
        } catch (IllegalArgumentException e) {
            this.owner.getLogger().warn("Bogus value in shared preferences for key %s value %s, returning default value.", "MdxServerSelection", string);
            return ServerSelection.e;
        }
    }

    @Override
    public final Object create() {
        return readServerSelection();
    }
}
