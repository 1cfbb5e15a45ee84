/*
 * Builds the RouteDialogHelper from the status tracker, runtime info, discovery selector, the
 * mode's app type and the logger, calling the getter for each.
 */
package unnamed;

final class RouteDialogProvider extends LazyValue {
    private MdxSessionComponent owner;

    RouteDialogProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new RouteDialogHelper(this.owner.getStatusTracker(), this.owner.sessionStore.getRuntimeInfo(), this.owner.getDiscoveryRequest(), this.owner.mode.appType, this.owner.getLogger());
    }
}
