/*
 * Supplies a new dfu from build, which the SingletonProvider base calls.
 */
package unnamed;

final class DfuProvider extends SingletonProvider {
    private AppModule module;

    DfuProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new dfu();
    }
}
