/*
 * Supplies a new ctx from build, which the SingletonProvider base calls.
 */
package unnamed;

final class CtxProvider extends SingletonProvider {
    private AppModule module;

    CtxProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ctx();
    }
}
