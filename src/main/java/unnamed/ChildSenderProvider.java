/*
 * Creates an MdxSender on the child component's event bus, using the session store's runtime info
 * and the parent component's logger.
 */
package unnamed;

final class ChildSenderProvider extends LazyValue {
    private ChildMdxComponent owner;

    ChildSenderProvider(ChildMdxComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new MdxSender(this.owner.eventBus, this.owner.sessionStore.getRuntimeInfo(), this.owner.parent.getLogger());
    }
}
