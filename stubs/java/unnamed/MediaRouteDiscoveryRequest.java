package unnamed;

/**
 * Stands for the media-router support library's discovery request (no registry serves that old
 * obfuscated form): the selector of the categories asked for.
 */
public final class MediaRouteDiscoveryRequest {
    private final MediaRouteSelector selector;

    public MediaRouteDiscoveryRequest(MediaRouteSelector selector) {
        this.selector = selector;
    }

    public MediaRouteSelector getSelector() {
        return selector;
    }
}
