/*
 * Supplies fjk objects to SingletonProvider: each build() call constructs a new fjk.
 */
package unnamed;

final class FjkProvider extends SingletonProvider {
    private AppModule module;

    FjkProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fjk();
    }
}
