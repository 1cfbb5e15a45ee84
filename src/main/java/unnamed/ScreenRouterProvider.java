/*
 * Builds the DefaultScreenRouter from the session store's executor and preferences, the context's
 * resources, the pairing session, logger and server selection. It also takes a resolver from
 * createScreenResolver, which picks cast or default.
 */
package unnamed;

final class ScreenRouterProvider extends LazyValue {
    private MdxSessionComponent owner;

    ScreenRouterProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new DefaultScreenRouter(this.owner.sessionStore.getExecutor(), this.owner.sessionStore.getPreferences(), this.owner.context.getResources(), this.owner.getPairingSession(), this.owner.getLogger(), this.owner.getServerSelection(), this.owner.createScreenResolver());
    }
}
