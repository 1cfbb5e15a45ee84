package unnamed;

/**
 * A browse request: the page asked for (browseId), its params and its tracking.
 */
public final class BrowseRequest {
    String browseId;
    String params;
    TrackingParams tracking;

    public void setBrowseId(String browseId) {
        this.browseId = browseId;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTracking(TrackingParams tracking) {
        this.tracking = tracking;
    }
}
