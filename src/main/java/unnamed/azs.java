/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azs extends SingletonProvider {
    private AppModule module;

    azs(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
