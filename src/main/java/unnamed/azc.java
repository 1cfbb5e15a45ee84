/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azc extends SingletonProvider {
    private AppModule module;

    azc(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
