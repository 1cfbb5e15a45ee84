/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axp extends SingletonProvider {
    private AppModule module;

    axp(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
