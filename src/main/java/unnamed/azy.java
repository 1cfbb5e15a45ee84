/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azy extends SingletonProvider {
    private AppModule module;

    azy(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
