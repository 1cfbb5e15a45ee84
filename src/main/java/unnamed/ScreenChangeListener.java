package unnamed;

/** Republishes the routes when a screen is paired or lost, so its connected count shows. */
final class ScreenChangeListener {
    private final MdxRouteProvider owner;

    ScreenChangeListener(MdxRouteProvider owner) {
        this.owner = owner;
    }

    @Subscribe
    public final void onScreenConnectedEvent(ScreenConnectedEvent event) {
        owner.selectedRouteCount = event.player != null ? 1 : 0;
        owner.publishRoutes();
    }
}
