/*
 * A SingletonProvider whose build() returns null; it stores the AppModule but not the
 * ExecutorService it receives.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

final class ayp extends SingletonProvider {
    private AppModule module;

    ayp(AppModule module, ExecutorService executor) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
