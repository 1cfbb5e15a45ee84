package unnamed;

/**
 * Returns NoOpPlaybackCallbacks whenever isMdxEnabled(context) is false, and reads U() and A() only
 * otherwise.
 */
final class BcgProvider extends evm {
    private AppModule module;

    BcgProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return (PlaybackStateCallbacks) (AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new bcg(this.module.context,
                this.module.appModule.p(), this.module.U(),
                this.module.A()) : new NoOpPlaybackCallbacks());
    }
}
