/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axv extends SingletonProvider {
    private AppModule module;

    axv(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
