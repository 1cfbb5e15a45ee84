package unnamed;

/**
 * Keeps only the module and builds an hax over its NortaVoEnvironment when build() runs.
 */
final class HaxProvider extends SingletonProvider {
    private AppModule module;

    HaxProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hax(module.getNortaVoEnvironment());
    }
}
