/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class awv extends SingletonProvider {
    private AppModule module;

    awv(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
