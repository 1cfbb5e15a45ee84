/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azv extends SingletonProvider {
    private AppModule module;

    azv(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
