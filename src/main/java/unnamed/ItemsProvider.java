/*
 * build() answers a new, empty raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

final class ItemsProvider extends SingletonProvider {
    private AppModule module;

    ItemsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ArrayList();
    }
}
