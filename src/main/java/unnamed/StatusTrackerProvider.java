/*
 * Creates the StatusTracker from the pairing session, the route list and the Boolean held by
 * loggingEnabled.
 */
package unnamed;

final class StatusTrackerProvider extends LazyValue {
    private MdxSessionComponent owner;

    StatusTrackerProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new StatusTracker(this.owner.getPairingSession(), this.owner.getRouteList(), (Boolean) this.owner.loggingEnabled.get());
    }
}
