/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class awy extends SingletonProvider {
    private AppModule module;

    awy(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
