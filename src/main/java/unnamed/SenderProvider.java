/*
 * Creates the parent component's MdxSender on the session store's event bus, using its runtime
 * info and the component's own logger.
 */
package unnamed;

final class SenderProvider extends LazyValue {
    private MdxSessionComponent owner;

    SenderProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new MdxSender(this.owner.sessionStore.getEventBus(), this.owner.sessionStore.getRuntimeInfo(), this.owner.getLogger());
    }
}
