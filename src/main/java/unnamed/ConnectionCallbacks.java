package unnamed;

/**
 * The broker's answer channel to a connecting client (code 1 onStatus).
 */
public interface ConnectionCallbacks extends ServiceCallback {
}
