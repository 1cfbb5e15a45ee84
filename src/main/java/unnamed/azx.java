/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azx extends SingletonProvider {
    private AppModule module;

    azx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
