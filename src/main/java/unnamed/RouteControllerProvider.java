/*
 * Builds the DefaultRouteController from the session store's executor, bus, preferences and
 * network client, plus the screen router, pairing session, logger and mode. It then registers the
 * controller on that bus.
 */
package unnamed;

final class RouteControllerProvider extends LazyValue {
    private MdxSessionComponent owner;

    RouteControllerProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        // Auto-connect comes from flags, and the cast state comes from isCastEnabled, which reads
        // mediaRouteState.
        DefaultRouteController routeController = new DefaultRouteController(this.owner.context, this.owner.sessionStore.getExecutor(), this.owner.sessionStore.getEventBus(), this.owner.sessionStore.getPreferences(), this.owner.getScreenRouter(), this.owner.sessionStore.getNetworkClient(), this.owner.getPairingSession(), this.owner.flags.isAutoConnectEnabled(), this.owner.isCastEnabled(), this.owner.getLogger(), this.owner.mode);
        this.owner.sessionStore.getEventBus().register(routeController);
        return routeController;
    }
}
