/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axz extends SingletonProvider {
    private AppModule module;

    axz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
