package unnamed;

/**
 * One ad as served for a slot. An ad stored offline carries its campaign slot, caps, asset and
 * times; a blocked ad is a non-requestable stub with its block reasons.
 */
public class AdInstance extends AdInstanceData {
  AdInstance(AdInstanceBuilder builder) {
    super(builder);
  }

  public boolean hasAssignedFrequency() {
    return frequencyCap != -1;
  }

  /** Whether the ad is meant for a user active in the app; it picks the inactivity limit. */
  public boolean isActiveUser() {
    return activeUser;
  }

  public boolean isExpired(Clock clock) {
    return expiresAtMs > 0 && clock.getWallClockMs() >= expiresAtMs;
  }

  public AdInstanceBuilder toBuilder() {
    return new AdInstanceBuilder(this);
  }
}
