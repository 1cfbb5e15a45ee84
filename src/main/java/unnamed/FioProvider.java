/*
 * Builds fio from the primary search client, fzaProvider's fza, the identity store and the
 * secondary request queue; FilProvider then builds fil around this fio.
 */
package unnamed;

final class FioProvider extends SingletonProvider {
    private AppModule module;

    FioProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fio((fzc) this.module.searchClientProvider.provide(),
                (fza) this.module.fzaProvider.provide(), this.module.getIdentityStore(),
                this.module.getSecondaryRequestQueue());
    }
}
