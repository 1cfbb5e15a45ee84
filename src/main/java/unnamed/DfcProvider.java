/*
 * Supplies a new dfc from build, which the SingletonProvider base calls.
 */
package unnamed;

final class DfcProvider extends SingletonProvider {
    private AppModule module;

    DfcProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new dfc();
    }
}
