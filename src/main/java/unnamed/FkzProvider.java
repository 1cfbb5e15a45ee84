/*
 * Supplies fkz objects to SingletonProvider: each build() call constructs a new fkz.
 */
package unnamed;

final class FkzProvider extends SingletonProvider {
    private AppModule module;

    FkzProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkz();
    }
}
