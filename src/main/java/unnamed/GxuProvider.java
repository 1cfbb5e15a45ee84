/*
 * Creates a new gxu for SingletonProvider's build step and holds the AppModule it receives.
 */
package unnamed;

final class GxuProvider extends SingletonProvider {
    private AppModule module;

    GxuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gxu();
    }
}
