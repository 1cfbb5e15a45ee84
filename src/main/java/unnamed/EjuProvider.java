/*
 * Supplies eju objects to SingletonProvider: each build() call constructs a new eju.
 */
package unnamed;

final class EjuProvider extends SingletonProvider {
    private AppModule module;

    EjuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new eju();
    }
}
