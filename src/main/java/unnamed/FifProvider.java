/*
 * Supplies fif objects to SingletonProvider: each build() call constructs a new fif.
 */
package unnamed;

final class FifProvider extends SingletonProvider {
    private AppModule module;

    FifProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fif();
    }
}
