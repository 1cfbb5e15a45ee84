/*
 * Returns a new gvi from build, just as the other gvi providers do.
 */
package unnamed;

final class GviSecondProvider extends SingletonProvider {
    private AppModule module;

    GviSecondProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
