/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azw extends SingletonProvider {
    private AppModule module;

    azw(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
