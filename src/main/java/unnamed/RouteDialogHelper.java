package unnamed;

public final class RouteDialogHelper {
    public RouteDialogHelper(StatusTracker statusTracker, Clock runtimeInfo, sb discoveryRequest, String appType, MdxLogger logger) {
    }
}
