/*
 * build returns a new empty ArrayList each time it is called; the module is only stored.
 */
package unnamed;

import java.util.ArrayList;

final class PlaylistProvider extends SingletonProvider {
    private AppModule module;

    PlaylistProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ArrayList();
    }
}
