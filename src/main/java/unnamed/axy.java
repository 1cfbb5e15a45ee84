/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axy extends SingletonProvider {
    private AppModule module;

    axy(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
