package unnamed;

/**
 * Builds btq from the module's btr instance and componentHolder's getMainHandler().
 */
final class BtqProvider extends SingletonProvider {
    private AppModule module;

    BtqProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new btq(this.module.getBtr(), this.module.componentHolder.getMainHandler());
    }
}
