/*
 * Registers and unregisters listeners for player state changes.
 */
package unnamed;

public interface PlayerEvents {
    void register(PlayerStateListener listener);

    void unregister(PlayerStateListener listener);
}
