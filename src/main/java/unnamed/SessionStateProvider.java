/*
 * Builds the SessionStateManager from the pairing session, channel, route dialog, discovery
 * selector and logger, then registers it on the session store's bus. The channel is read directly
 * from channelCache.
 */
package unnamed;

final class SessionStateProvider extends LazyValue {
    private MdxSessionComponent owner;

    SessionStateProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        SessionStateManager sessionState = new SessionStateManager(this.owner.context, this.owner.getPairingSession(), (MdxChannel) this.owner.channelCache.get(), this.owner.getRouteDialog(), this.owner.getDiscoveryRequest(), this.owner.getLogger());
        this.owner.sessionStore.getEventBus().register(sessionState);
        return sessionState;
    }
}
