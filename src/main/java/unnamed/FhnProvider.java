/*
 * Builds fhn from the primary search client, fzaProvider's fza, the identity store and the
 * secondary request queue, the same four inputs FioProvider uses.
 */
package unnamed;

final class FhnProvider extends SingletonProvider {
    private AppModule module;

    FhnProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fhn((fzc) this.module.searchClientProvider.provide(),
                (fza) this.module.fzaProvider.provide(), this.module.getIdentityStore(),
                this.module.getSecondaryRequestQueue());
    }
}
