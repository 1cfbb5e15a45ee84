/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class ayu extends SingletonProvider {
    private AppModule module;

    ayu(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
