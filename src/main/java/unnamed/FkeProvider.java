/*
 * Supplies fke objects to SingletonProvider: each build() call constructs a new fke.
 */
package unnamed;

final class FkeProvider extends SingletonProvider {
    private AppModule module;

    FkeProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fke();
    }
}
