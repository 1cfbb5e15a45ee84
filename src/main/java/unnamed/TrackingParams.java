package unnamed;

/**
 * The tracking a request carries.
 */
public final class TrackingParams {
    public static final TrackingParams DEFAULT = new TrackingParams();
}
