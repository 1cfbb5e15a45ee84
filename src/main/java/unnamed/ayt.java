/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class ayt extends SingletonProvider {
    private AppModule module;

    ayt(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
