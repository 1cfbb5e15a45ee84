package unnamed;

/** What the ad requester asks about the device and the user: the network and, if known, idleness. */
public class AdProvider {
  public final NetworkStatus networkStatus;
  /** Null when the user's activity is not tracked. */
  public final ActivityTracker activityTracker;

  public AdProvider(NetworkStatus networkStatus, ActivityTracker activityTracker) {
    this.networkStatus = networkStatus;
    this.activityTracker = activityTracker;
  }
}
