package unnamed;

/**
 * Returns NoOpPlaybackCallbacks whenever isMdxEnabled(context) is false, and reads getMediaQueue() and A()
 * only otherwise.
 */
final class PlaybackStateCallbacksProvider extends SingletonProvider {
    private AppModule module;

    PlaybackStateCallbacksProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new MdxPlaybackStateCallbacks(this.module.context,
                this.module.componentHolder.getMainHandler(), this.module.getMediaQueue(),
                this.module.A()) : new NoOpPlaybackCallbacks();
    }
}
