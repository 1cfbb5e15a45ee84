package unnamed;

/** When the last ad played, on the wall clock; 0 before any. */
public class AdHistory {
  private volatile long lastAdPlayedMs;

  public long getLastAdPlayedMs() {
    return lastAdPlayedMs;
  }

  void recordAdPlayed(long wallClockMs) {
    lastAdPlayedMs = wallClockMs;
  }
}
