package unnamed;

/**
 * Wraps an emp built from getUserAgentVersion(context), componentHolder's getClock(), aW(), o() and
 * componentHolder's ewoProvider value.
 */
final class GwuProvider extends SingletonProvider {
    private AppModule module;

    GwuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gwu(new emp(AccessibilityAnnouncer
                .getUserAgentVersion(this.module.context), this.module.componentHolder.getClock(),
                this.module.aW(), this.module.componentHolder.o(),
                (ewo) this.module.componentHolder.ewoProvider.provide()));
    }
}
