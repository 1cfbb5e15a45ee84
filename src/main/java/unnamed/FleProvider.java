/*
 * Supplies fle objects to SingletonProvider: each build() call constructs a new fle.
 */
package unnamed;

final class FleProvider extends SingletonProvider {
    private AppModule module;

    FleProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fle();
    }
}
