/*
 * Builds a fresh gxw, with no arguments, whenever SingletonProvider calls build on it.
 */
package unnamed;

final class GxwProvider extends SingletonProvider {
    private AppModule module;

    GxwProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gxw();
    }
}
