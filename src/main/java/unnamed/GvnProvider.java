/*
 * Supplies a new gvn, built without arguments, through SingletonProvider's build method.
 */
package unnamed;

final class GvnProvider extends SingletonProvider {
    private AppModule module;

    GvnProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvn();
    }
}
