/*
 * Supplies fiq objects to SingletonProvider: each build() call constructs a new fiq.
 */
package unnamed;

final class FiqProvider extends SingletonProvider {
    private AppModule module;

    FiqProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fiq();
    }
}
