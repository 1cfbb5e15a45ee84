package unnamed;

/** The local policy for offline ads; times are in seconds, 0 turns a check off. */
public class OfflineAdConfig {
  private final long frequencyCapSec;
  private final long requestTimeoutSec;
  private final long activeUserInactivitySec;
  private final long inactiveUserInactivitySec;
  private final int defaultAdPosition;

  public OfflineAdConfig(long frequencyCapSec, long requestTimeoutSec,
      long activeUserInactivitySec, long inactiveUserInactivitySec, int defaultAdPosition) {
    this.frequencyCapSec = frequencyCapSec;
    this.requestTimeoutSec = requestTimeoutSec;
    this.activeUserInactivitySec = activeUserInactivitySec;
    this.inactiveUserInactivitySec = inactiveUserInactivitySec;
    this.defaultAdPosition = defaultAdPosition;
  }

  public long getFrequencyCapSec() {
    return frequencyCapSec;
  }

  public long getRequestTimeoutSec() {
    return requestTimeoutSec;
  }

  public long getActiveUserInactivitySec() {
    return activeUserInactivitySec;
  }

  public long getInactiveUserInactivitySec() {
    return inactiveUserInactivitySec;
  }

  /** The frequency cap given to an ad that has none. */
  public int getDefaultAdPosition() {
    return defaultAdPosition;
  }
}
