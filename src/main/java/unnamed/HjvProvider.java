package unnamed;

/**
 * Ignores the module, and each build() call returns a new hjv with no arguments.
 */
final class HjvProvider extends SingletonProvider {
    HjvProvider(AppModule module) {
    }

    @Override
    public final Object build() {
        return new hjv();
    }
}
