/*
 * Builds the parent's MdxSessionClient and registers it on the session store's event bus before
 * returning it.
 */
package unnamed;

final class SessionClientProvider extends LazyValue {
    private MdxSessionComponent owner;

    SessionClientProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        // Building client info also creates the server selection, client listener and logger.
        // Auto-connect comes from flags, and reconnect comes from mediaRouteState, which must
        // already be set.
        MdxSessionClient sessionClient = new MdxSessionClient(this.owner.context, this.owner.sessionStore.getRuntimeInfo(), this.owner.sessionStore.getNetworkClient(), this.owner.sessionStore.getPreferences(), this.owner.buildClientInfo(this.owner.remoteId), this.owner.getSender(), this.owner.getClientListener(), this.owner.getLogger(), this.owner.getServerSelection(), this.owner.remoteId, this.owner.flags.isAutoConnectEnabled(), this.owner.mediaRouteState.features.reconnectEnabled, this.owner.mode);
        this.owner.sessionStore.getEventBus().register(sessionClient);
        return sessionClient;
    }
}
