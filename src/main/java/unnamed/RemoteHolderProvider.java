/*
 * Creates a RemoteHolder from the session store's event bus, the pairing session and the logger.
 * It registers the holder on that same bus before returning it.
 */
package unnamed;

final class RemoteHolderProvider extends LazyValue {
    private MdxSessionComponent owner;

    RemoteHolderProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        RemoteHolder remoteHolder = new RemoteHolder(this.owner.sessionStore.getEventBus(), this.owner.getPairingSession(), this.owner.getLogger());
        this.owner.sessionStore.getEventBus().register(remoteHolder);
        return remoteHolder;
    }
}
