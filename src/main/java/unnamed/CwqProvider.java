/*
 * Supplies a new cwq from build, which the SingletonProvider base calls.
 */
package unnamed;

final class CwqProvider extends SingletonProvider {
    private AppModule module;

    CwqProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new cwq();
    }
}
