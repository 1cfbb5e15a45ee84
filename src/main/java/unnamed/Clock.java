package unnamed;

public interface Clock {
  long currentTimeMillis();

  /** Time since boot, which the user cannot set. */
  long getElapsedMs();

  default long getWallClockMs() {
    return currentTimeMillis();
  }
}
