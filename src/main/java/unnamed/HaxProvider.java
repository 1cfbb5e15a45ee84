package unnamed;

/**
 * Keeps only the module and builds an hax over its avn component when a() runs.
 */
final class HaxProvider extends SingletonProvider {
    private AppModule module;

    HaxProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new hax(module.getComponent());
    }
}
