package unnamed;

/**
 * A time of the video at which an info card's teaser is shown.
 */
public final class CueRange {
  public final long timeMs;

  public CueRange(long timeMs) {
    this.timeMs = timeMs;
  }
}
