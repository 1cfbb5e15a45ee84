/*
 * Returns a new hhs from build, just as the first hhs provider does.
 */
package unnamed;

final class HhsSecondProvider extends SingletonProvider {
    private AppModule module;

    HhsSecondProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hhs();
    }
}
