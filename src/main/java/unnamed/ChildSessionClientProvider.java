/*
 * Builds an MdxSessionClient for a child component from the parent's client info for the shared
 * remote id and the child's own server selection.
 */
package unnamed;

final class ChildSessionClientProvider extends LazyValue {
    private ChildMdxComponent owner;

    ChildSessionClientProvider(ChildMdxComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        // Reads the static field, which initializes the session client class first.
        Object lock = MdxSessionClient.LOCK;
        // The listener is a NullSessionListener rather than the parent's client listener. The two
        // false flags and AppMode.CLASSIC are fixed here, whereas SessionClientProvider takes them
        // from flags, config and mode.
        return new MdxSessionClient(this.owner.context, this.owner.sessionStore.getRuntimeInfo(), this.owner.sessionStore.getNetworkClient(), this.owner.sessionStore.getPreferences(), this.owner.parent.buildClientInfo(this.owner.remoteId), this.owner.getSender(), new NullSessionListener(this.owner), this.owner.parent.getLogger(), this.owner.serverSelection, this.owner.remoteId, false, false, AppMode.CLASSIC);
    }
}
