/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axf extends SingletonProvider {
    private AppModule module;

    axf(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
