/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class awx extends SingletonProvider {
    private AppModule module;

    awx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
