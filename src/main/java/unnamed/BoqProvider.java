package unnamed;

/**
 * Builds boq from componentHolder's event bus and the module's fju instance.
 */
final class BoqProvider extends SingletonProvider {
    private AppModule module;

    BoqProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new boq(this.module.componentHolder.getEventBus(), this.module.getFju());
    }
}
