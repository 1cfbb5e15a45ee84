package unnamed;

/**
 * Wraps an emp built from y(context), appModule's getClock(), aW(), o() and appModule's f provider
 * value.
 */
final class GwuProvider extends SingletonProvider {
    private AppModule module;

    GwuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gwu(new emp(AccessibilityAnnouncer
                .y(this.module.context), this.module.appModule.getClock(),
                this.module.aW(), this.module.appModule.o(),
                (ewo) this.module.appModule.f.provide()));
    }
}
