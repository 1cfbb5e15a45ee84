/*
 * Supplies fjd objects to SingletonProvider: each build() call constructs a new fjd.
 */
package unnamed;

final class FjdProvider extends SingletonProvider {
    private AppModule module;

    FjdProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fjd();
    }
}
