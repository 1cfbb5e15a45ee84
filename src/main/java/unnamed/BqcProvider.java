/*
 * A provider whose build() returns a new bqc; the module is only stored.
 */
package unnamed;

final class BqcProvider extends SingletonProvider {
    private AppModule module;

    BqcProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bqc();
    }
}
