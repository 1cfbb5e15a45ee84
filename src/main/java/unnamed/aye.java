/*
 * A SingletonProvider whose build() returns null; it stores the given AppModule.
 */
package unnamed;

final class aye extends SingletonProvider {
    private AppModule module;

    aye(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return null;
    }
}
