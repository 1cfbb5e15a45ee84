package unnamed;

/**
 * Ignores the module, and each a() call returns a new ffo with no arguments.
 */
final class FfoProvider extends SingletonProvider {
    FfoProvider(AppModule module) {
    }

    @Override
    public final Object a() {
        return new ffo();
    }
}
