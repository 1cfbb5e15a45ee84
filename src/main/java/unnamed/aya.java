/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class aya extends SingletonProvider {
    private AppModule module;

    aya(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
