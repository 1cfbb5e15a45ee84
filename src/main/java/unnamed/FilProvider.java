package unnamed;

/**
 * Builds fil from the fio instance, componentHolder's getScheduledExecutor() and the
 * NortaVoEnvironment.
 */
final class FilProvider extends SingletonProvider {
    private AppModule module;

    FilProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fil((fio) this.module.fioProvider.provide(),
                this.module.componentHolder.getScheduledExecutor(), this.module.getNortaVoEnvironment());
    }
}
