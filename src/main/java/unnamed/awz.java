/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class awz extends SingletonProvider {
    private AppModule module;

    awz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
