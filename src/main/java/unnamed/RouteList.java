/*
 * Keeps two listener lists: holder listeners added through addListener, and player-state listeners
 * added and removed through the PlayerEvents methods. The constructor ignores both of its
 * arguments.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The screens of the device registry; also the source of player-state listeners. */
public final class RouteList implements PlayerEvents {
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates over
     * them.
     */
    private final List<RemoteHolderListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PlayerStateListener> playerStateListeners = new CopyOnWriteArrayList<>();

    public RouteList(DeviceRegistry deviceRegistry, MdxLogger logger) {
    }

    public void addListener(RemoteHolderListener listener) {
        listeners.add(listener);
    }

    @Override
    public void register(PlayerStateListener listener) {
        playerStateListeners.add(listener);
    }

    @Override
    public void unregister(PlayerStateListener listener) {
        playerStateListeners.remove(listener);
    }
}
