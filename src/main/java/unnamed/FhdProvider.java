/*
 * Builds fhd from the primary search client, a fresh fza over playlistProvider's list (not the
 * shared one) and the primary queue from l().
 */
package unnamed;

import java.util.List;

final class FhdProvider extends SingletonProvider {
    private AppModule module;

    FhdProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fhd((fzc) this.module.searchClientProvider.provide(), new fza(
                (List) this.module.playlistProvider.provide()), this.module.l());
    }
}
