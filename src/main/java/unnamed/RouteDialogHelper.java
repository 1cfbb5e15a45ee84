/*
 * The constructor accepts its collaborators but stores none of them.
 */
package unnamed;

public final class RouteDialogHelper {
    public RouteDialogHelper(StatusTracker statusTracker, Clock runtimeInfo, MediaRouteSelector discoveryRequest, String appType, MdxLogger logger) {
    }
}
