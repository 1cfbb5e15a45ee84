/*
 * A provider whose build() returns a new bqy; the module is only stored.
 */
package unnamed;

final class BqyProvider extends SingletonProvider {
    private AppModule module;

    BqyProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bqy();
    }
}
