package unnamed;

/**
 * When isMdxEnabled(context) is true this needs mdxSessionComponent assigned for getDmp() and getRouteList().
 * Otherwise it returns NoOpPlaybackLifecycle.
 */
final class BcpProvider extends evm {
    private AppModule module;

    BcpProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return (PlaybackLifecycle) (AccessibilityAnnouncer
                .isMdxEnabled(this.module.context) ? new MdxPlaybackController(this.module
                .context, this.module.appModule.getEventBus(), this.module.U(), this
                .module.getDmp(), this.module.mdxSessionComponent
                .getRouteList()) : new NoOpPlaybackLifecycle());
    }
}
