package unnamed;

/**
 * When isMdxEnabled(context) is true this reads getMdxSessionManager() and mdxSessionComponent, so both must
 * be ready.
 * Otherwise it returns NoOpPlaybackCallbacksWithEvents.
 */
final class PlaybackEventCallbacksProvider extends SingletonProvider {
    private AppModule module;

    PlaybackEventCallbacksProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new MdxPlaybackEventCallbacks(this.module.context,
                this.module.componentHolder.getEventBus(), this.module.componentHolder.getMainHandler(),
                this.module.getMdxSessionManager(), this.module.mdxSessionComponent
                .getRouteController(), this.module.bd(),
                (PlaybackLifecycle) this.module.playbackLifecycleProvider.provide()) : new NoOpPlaybackCallbacksWithEvents();
    }
}
