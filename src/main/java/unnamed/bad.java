/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class bad extends SingletonProvider {
    private AppModule module;

    bad(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
