/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class bab extends SingletonProvider {
    private AppModule module;

    bab(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
