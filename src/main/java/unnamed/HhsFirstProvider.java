/*
 * Builds a fresh hhs, with no arguments, whenever SingletonProvider calls build on it.
 */
package unnamed;

final class HhsFirstProvider extends SingletonProvider {
    private AppModule module;

    HhsFirstProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hhs();
    }
}
