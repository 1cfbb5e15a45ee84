/*
 * Ignores the module, and each build() call creates a gas with no arguments.
 */
package unnamed;

final class GasProvider extends SingletonProvider {
    GasProvider(AppModule module) {
    }

    @Override
    public final Object build() {
        return new gas();
    }
}
