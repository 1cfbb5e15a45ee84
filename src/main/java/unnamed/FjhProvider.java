/*
 * Builds fjh around the tertiary search client, whose priority Provider yields
 * Request.Priority.HIGH, plus getFza(), the identity store, the tertiary queue, clock, version
 * name and device class. The last argument nests gnc over the primary queue l() inside fxc with
 * aT().j, wrapped in fxb.
 */
package unnamed;

final class FjhProvider extends SingletonProvider {
    private AppModule module;

    FjhProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fjh(
                (fzc) this.module.searchClientTertiaryProvider.provide(),
                this.module.getFza(), this.module.getIdentityStore(),
                this.module.getTertiaryRequestQueue(),
                this.module.componentHolder.getClock(),
                this.module.componentHolder.getVersionName(),
                AccessibilityAnnouncer.getDeviceClass(this.module.context),
                new fxb(new fxc(new gnc(
                        this.module.l()), this.module
                        .aT().j)));
    }
}
