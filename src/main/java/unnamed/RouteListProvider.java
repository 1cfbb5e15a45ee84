/*
 * Creates the RouteList over the device registry and logger.
 */
package unnamed;

final class RouteListProvider extends LazyValue {
    private MdxSessionComponent owner;

    RouteListProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        RouteList routeList = new RouteList(this.owner.getDeviceRegistry(), this.owner.getLogger());
        // The RemoteHolder is requested and attached as a listener only when the remote holder
        // config is enabled; otherwise this create() never touches it.
        if (this.owner.flags.getRemoteHolderConfig().enabled) {
            RemoteHolder remoteHolder = this.owner.getRemoteHolder();
            routeList.addListener(new RemoteHolderListener(remoteHolder));
        }
        return routeList;
    }
}
