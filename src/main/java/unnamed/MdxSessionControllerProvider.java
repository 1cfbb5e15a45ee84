/*
 * Builds the MdxSessionController for a child component. It wires in both the child's event bus
 * and the session store's bus, the parent's route controller and logger, and the child's playback
 * control and pairing session.
 */
package unnamed;

final class MdxSessionControllerProvider extends LazyValue {
    private ChildMdxComponent owner;

    MdxSessionControllerProvider(ChildMdxComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        // Wraps the child's own server selection, not the parent's.
        ServerSelectionWrapper abstractSelection = new ServerSelectionWrapper(this.owner.serverSelection);
        return new MdxSessionController(this.owner.context, this.owner.eventBus, this.owner.sessionStore.getEventBus(), this.owner.parent.getRouteController(), (PlaybackControl) this.owner.playbackController.get(), this.owner.getPairingSession(), this.owner.sessionStore.getExecutor(), abstractSelection, this.owner.parent.getLogger());
    }
}
