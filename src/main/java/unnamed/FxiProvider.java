/*
 * Supplies fxi objects to SingletonProvider: each build() call constructs a new fxi.
 */
package unnamed;

final class FxiProvider extends SingletonProvider {
    private AppModule module;

    FxiProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fxi();
    }
}
