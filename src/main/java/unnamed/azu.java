/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azu extends SingletonProvider {
    private AppModule module;

    azu(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
