/*
 * Builds the shared fza over itemsProvider's list, whereas FhdProvider builds its own fza over the
 * playlist list.
 */
package unnamed;

import java.util.List;

final class FzaProvider extends SingletonProvider {
    private AppModule module;

    FzaProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fza((List) this.module.itemsProvider.provide());
    }
}
