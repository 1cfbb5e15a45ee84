/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class ayw extends SingletonProvider {
    private AppModule module;

    ayw(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
