package unnamed;

/**
 * When isMdxEnabled(context) is true this needs mdxSessionComponent assigned for getMdxSessionManager() and
 * getRouteList().
 * Otherwise it returns NoOpPlaybackLifecycle.
 */
final class PlaybackLifecycleProvider extends SingletonProvider {
    private AppModule module;

    PlaybackLifecycleProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new MdxPlaybackController(this.module
                .context, this.module.componentHolder.getEventBus(), this.module.getMediaQueue(), this
                .module.getMdxSessionManager(), this.module.mdxSessionComponent
                .getRouteList()) : new NoOpPlaybackLifecycle();
    }
}
