package unnamed;

/**
 * Passes the fixed string "androidyt" along with the context and componentHolder's
 * getUserAgentName().
 */
final class DilProvider extends SingletonProvider {
    private AppModule module;

    DilProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        this.module.getNortaVoEnvironment();
        return new dil(this.module.context, this.module.componentHolder.getUserAgentName(),
                "androidyt");
    }
}
