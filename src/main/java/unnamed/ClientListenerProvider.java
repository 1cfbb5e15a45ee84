/*
 * Creates the DefaultClientListener from the core component's identity and account providers and
 * from the session store's event bus and executor. It registers the listener on that same bus
 * before handing it out.
 */
package unnamed;

final class ClientListenerProvider extends LazyValue {
    private MdxSessionComponent owner;

    ClientListenerProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        DefaultClientListener clientListener = new DefaultClientListener(this.owner.coreComponent.getIdentityProvider(), this.owner.coreComponent.getAccountProvider(), this.owner.sessionStore.getEventBus(), this.owner.sessionStore.getExecutor(), this.owner.getLogger());
        this.owner.sessionStore.getEventBus().register(clientListener);
        return clientListener;
    }
}
