/*
 * Creates the parent component's RemotePlaybackControl from its pairing session, sender and
 * logger. It registers the control on the session store's event bus before returning it.
 */
package unnamed;

final class PlaybackControlProvider extends LazyValue {
    private MdxSessionComponent owner;

    PlaybackControlProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        RemotePlaybackControl playbackControl = new RemotePlaybackControl(this.owner.getPairingSession(), this.owner.getSender(), 3, this.owner.sessionStore.getRuntimeInfo(), this.owner.getLogger());
        this.owner.sessionStore.getEventBus().register(playbackControl);
        return playbackControl;
    }
}
