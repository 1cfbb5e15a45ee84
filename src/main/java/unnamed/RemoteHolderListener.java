/*
 * The constructor takes a RemoteHolder and stores nothing; the class has no state.
 */
package unnamed;

public final class RemoteHolderListener {
    public RemoteHolderListener(RemoteHolder remoteHolder) {
    }
}
