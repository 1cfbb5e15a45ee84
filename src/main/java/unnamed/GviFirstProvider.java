/*
 * Builds a fresh gvi, with no arguments, whenever SingletonProvider calls build on it.
 */
package unnamed;

final class GviFirstProvider extends SingletonProvider {
    private AppModule module;

    GviFirstProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
