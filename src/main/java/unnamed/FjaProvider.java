/*
 * Supplies fja objects to SingletonProvider: each build() call constructs a new fja.
 */
package unnamed;

final class FjaProvider extends SingletonProvider {
    private AppModule module;

    FjaProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fja();
    }
}
