package unnamed;

import android.os.SystemClock;

/**
 * The system clock.
 */
public class evc implements Clock {
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
