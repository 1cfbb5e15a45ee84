/*
 * Builds fkx from the primary search client, fzaProvider's fza, the identity store and the primary
 * queue from l(); FklProvider reads the result through r().
 */
package unnamed;

final class FkxProvider extends SingletonProvider {
    private AppModule module;

    FkxProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkx((fzc) this.module.searchClientProvider.provide(),
                (fza) this.module.fzaProvider.provide(), this.module.getIdentityStore(),
                this.module.l());
    }
}
