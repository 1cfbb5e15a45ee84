/*
 * Supplies enx objects to SingletonProvider: each build() call constructs a new enx.
 */
package unnamed;

final class EnxProvider extends SingletonProvider {
    private AppModule module;

    EnxProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new enx();
    }
}
