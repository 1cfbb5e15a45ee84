/*
 * Backs Clock with wall-clock time for currentTimeMillis, and with SystemClock's elapsed real time
 * since boot for getElapsedMs.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The system clock.
 */
public class SystemTimeClock implements Clock {
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long getElapsedMs() {
    return SystemClock.elapsedRealtime();
  }
}
