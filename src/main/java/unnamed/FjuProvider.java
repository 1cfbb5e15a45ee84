/*
 * Supplies fju objects to SingletonProvider: each build() call constructs a new fju.
 */
package unnamed;

final class FjuProvider extends SingletonProvider {
    private AppModule module;

    FjuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fju();
    }
}
