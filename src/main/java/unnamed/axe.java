/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axe extends SingletonProvider {
    private AppModule module;

    axe(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
