/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class ayl extends SingletonProvider {
    private AppModule module;

    ayl(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
