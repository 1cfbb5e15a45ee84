/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axg extends SingletonProvider {
    private AppModule module;

    axg(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
