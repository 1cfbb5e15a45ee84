/*
 * Supplies a new gzs, built without arguments, through SingletonProvider's build method.
 */
package unnamed;

final class GzsProvider extends SingletonProvider {
    private AppModule module;

    GzsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gzs();
    }
}
