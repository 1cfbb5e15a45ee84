package unnamed;

/** The tracking stored with an offline ad asset: pings for its start and its end, either may be null. */
public class TrackingState {
  private final TrackingPings start;
  private final TrackingPings end;

  public TrackingState(TrackingPings start, TrackingPings end) {
    this.start = start;
    this.end = end;
  }

  public TrackingPings startTracking() {
    return start;
  }

  public TrackingPings endTracking() {
    return end;
  }
}
