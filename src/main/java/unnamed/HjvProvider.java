package unnamed;

/**
 * Ignores the module, and each a() call returns a new hjv with no arguments.
 */
final class HjvProvider extends SingletonProvider {
    HjvProvider(AppModule module) {
    }

    @Override
    public final Object a() {
        return new hjv();
    }
}
