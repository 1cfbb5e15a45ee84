/*
 * Builds the MdxChannel from the context, event bus, status tracker, route controller, playback
 * control, pairing session and logger. create() calls each of those getters, which may build them
 * in turn.
 */
package unnamed;

final class MdxChannelProvider extends LazyValue {
    private MdxSessionComponent owner;

    MdxChannelProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new MdxChannel(this.owner.context, this.owner.sessionStore.getEventBus(), this.owner.getStatusTracker(), this.owner.getRouteController(), this.owner.getPlaybackController(), this.owner.getPairingSession(), this.owner.getLogger());
    }
}
