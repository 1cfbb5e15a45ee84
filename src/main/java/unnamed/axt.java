/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class axt extends SingletonProvider {
    private AppModule module;

    axt(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
