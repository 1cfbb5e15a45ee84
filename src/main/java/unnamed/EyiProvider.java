package unnamed;

/**
 * Builds a ConversationModule from the context, aM() and appModule's j() executor.
 */
final class EyiProvider extends evm {
    private AppModule module;

    EyiProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new ConversationModule(this.module.context, this.module.aM(),
                this.module.appModule.j());
    }
}
