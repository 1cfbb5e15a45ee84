package unnamed;

/**
 * When isMdxEnabled(context) is true this reads getDmp() and mdxSessionComponent, so both must be ready.
 * Otherwise it returns NoOpPlaybackCallbacksWithEvents.
 */
final class BcjProvider extends evm {
    private AppModule module;

    BcjProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new bcj(this.module.context,
                this.module.appModule.getEventBus(), this.module.appModule.p(),
                this.module.getDmp(), this.module.mdxSessionComponent
                .getRouteController(), this.module.bd(),
                (PlaybackLifecycle) this.module.bcfProvider.d_()) : new NoOpPlaybackCallbacksWithEvents();
    }
}
