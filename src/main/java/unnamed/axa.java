/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axa extends SingletonProvider {
    private AppModule module;

    axa(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
