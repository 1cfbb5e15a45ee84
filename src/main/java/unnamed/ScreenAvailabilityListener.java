/*
 * MdxRouteProvider subscribes this listener to screen availability events. Each event makes the
 * provider rebuild and republish every route from the route controller, then logs whether a screen
 * was added or removed.
 */
package unnamed;

final class ScreenAvailabilityListener {
    private MdxRouteProvider owner;

    ScreenAvailabilityListener(MdxRouteProvider mdxRouteProvider) {
        this.owner = mdxRouteProvider;
    }

    @Subscribe
    public final void onMdxScreenAvailabilityChangedEvent(ScreenAvailabilityChangedEvent mdxScreenAvailabilityChangedEvent) {
        if (!mdxScreenAvailabilityChangedEvent.added) {
            this.owner.onRouteAdded(mdxScreenAvailabilityChangedEvent.route);
        }
        this.owner.publishRoutes();
        this.owner.logger.log("Publishing entire routes on screen %s: %s", mdxScreenAvailabilityChangedEvent.added ? "added" : "removed", this.owner.descriptors);
    }
}
