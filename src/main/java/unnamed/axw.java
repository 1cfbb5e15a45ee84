/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axw extends SingletonProvider {
    private AppModule module;

    axw(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
