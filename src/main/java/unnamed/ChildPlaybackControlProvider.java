/*
 * Builds a RemotePlaybackControl for a child component from the child's pairing session and sender
 * and the parent's logger. It registers the control on the child's own event bus before returning
 * it.
 */
package unnamed;

final class ChildPlaybackControlProvider extends LazyValue {
    private ChildMdxComponent owner;

    ChildPlaybackControlProvider(ChildMdxComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        RemotePlaybackControl playbackControl = new RemotePlaybackControl(this.owner.getPairingSession(), this.owner.getSender(), 3, this.owner.sessionStore.getRuntimeInfo(), this.owner.parent.getLogger());
        this.owner.eventBus.register(playbackControl);
        return playbackControl;
    }
}
