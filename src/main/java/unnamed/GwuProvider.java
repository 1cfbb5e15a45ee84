package unnamed;

/**
 * Wraps an emp built from getUserAgentVersion(context), appModule's h() clock, aW(), o() and appModule's f provider
 * value.
 */
final class GwuProvider extends evm {
    private AppModule module;

    GwuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new gwu(new emp(AccessibilityAnnouncer
                .getUserAgentVersion(this.module.context), this.module.appModule.h(),
                this.module.aW(), this.module.appModule.o(),
                (ewo) this.module.appModule.f.d_()));
    }
}
