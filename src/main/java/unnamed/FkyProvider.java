/*
 * Supplies fky objects to SingletonProvider: each build() call constructs a new fky.
 */
package unnamed;

final class FkyProvider extends SingletonProvider {
    private AppModule module;

    FkyProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fky();
    }
}
