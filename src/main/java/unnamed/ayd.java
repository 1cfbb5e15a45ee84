/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class ayd extends SingletonProvider {
    private AppModule module;

    ayd(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
