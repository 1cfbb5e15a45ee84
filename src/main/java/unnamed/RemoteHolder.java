/*
 * The constructor takes an event bus, pairing session and logger, and stores nothing.
 */
package unnamed;

public final class RemoteHolder {
    public RemoteHolder(EventBus eventBus, PairingSession pairingSession, MdxLogger logger) {
    }
}
