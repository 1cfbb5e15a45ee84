/*
 * Supplies fhj objects to SingletonProvider: each build() call constructs a new fhj.
 */
package unnamed;

final class FhjProvider extends SingletonProvider {
    private AppModule module;

    FhjProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fhj();
    }
}
