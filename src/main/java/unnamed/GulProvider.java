/*
 * Creates a new gul for SingletonProvider's build step and holds the AppModule it receives.
 */
package unnamed;

final class GulProvider extends SingletonProvider {
    private AppModule module;

    GulProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gul();
    }
}
