/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axb extends SingletonProvider {
    private AppModule module;

    axb(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
