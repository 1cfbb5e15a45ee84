/*
 * Supplies a new hmr, built without arguments, through SingletonProvider's build method.
 */
package unnamed;

final class HmrProvider extends SingletonProvider {
    private AppModule module;

    HmrProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hmr();
    }
}
