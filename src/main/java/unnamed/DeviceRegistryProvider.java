/*
 * Creates the DeviceRegistry over two device sources, using the session store's bus and executor
 * and the core component's request factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class DeviceRegistryProvider extends LazyValue {
    private MdxSessionComponent owner;

    DeviceRegistryProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        // The core component's source goes first, then one wrapping the pairing session; building
        // the second calls getPairingSession.
        List arrayList = new ArrayList();
        arrayList.add(this.owner.coreComponent.getDeviceSource());
        arrayList.add(new PairedDeviceSource(this.owner.getPairingSession()));
        return new DeviceRegistry(this.owner.sessionStore.getEventBus(), this.owner.coreComponent.getRequestFactory(), this.owner.sessionStore.getExecutor(), arrayList);
    }
}
