/*
 * Supplies fmm objects to SingletonProvider: each build() call constructs a new fmm.
 */
package unnamed;

final class FmmProvider extends SingletonProvider {
    private AppModule module;

    FmmProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fmm();
    }
}
