/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class azp extends SingletonProvider {
    private AppModule module;

    azp(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
