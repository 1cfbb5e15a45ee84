package unnamed;

/**
 * Ignores the module, and each build() call returns a new ffo with no arguments.
 */
final class FfoProvider extends SingletonProvider {
    FfoProvider(AppModule module) {
    }

    @Override
    public final Object build() {
        return new ffo();
    }
}
