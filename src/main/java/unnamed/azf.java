/*
 * A SingletonProvider that stores nothing and whose build() returns null.
 */
package unnamed;

final class azf extends SingletonProvider {
    azf(AppModule module) {
    }

    @Override
    public final Object build() {
        return null;
    }
}
