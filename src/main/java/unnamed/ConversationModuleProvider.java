package unnamed;

/**
 * Builds a ConversationModule from the context, getIdentityStore() and the background executor.
 */
final class ConversationModuleProvider extends SingletonProvider {
    private AppModule module;

    ConversationModuleProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ConversationModule(this.module.context, this.module.getIdentityStore(),
                this.module.componentHolder.getBackgroundExecutor());
    }
}
