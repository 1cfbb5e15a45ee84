/*
 * Supplies ejv objects to SingletonProvider: each build() call constructs a new ejv.
 */
package unnamed;

final class EjvProvider extends SingletonProvider {
    private AppModule module;

    EjvProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ejv();
    }
}
