/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azr extends SingletonProvider {
    private AppModule module;

    azr(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
