/*
 * A final class constructed from a clock, an ExecutorService, a ScheduledExecutorService, an fid
 * and an int device class.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class hgu {
  public hgu(SystemTimeClock clock, ExecutorService executor, ScheduledExecutorService scheduler, fid source, int deviceClass) {
  }
}
