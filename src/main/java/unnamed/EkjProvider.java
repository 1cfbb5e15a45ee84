/*
 * Supplies ekj objects to SingletonProvider: each build() call constructs a new ekj.
 */
package unnamed;

final class EkjProvider extends SingletonProvider {
    private AppModule module;

    EkjProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ekj();
    }
}
