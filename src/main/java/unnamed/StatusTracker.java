/*
 * The constructor accepts its collaborators but stores none of them.
 */
package unnamed;

public final class StatusTracker {
    public StatusTracker(PairingSession pairingSession, RouteList routeList, Boolean loggingEnabled) {
    }
}
