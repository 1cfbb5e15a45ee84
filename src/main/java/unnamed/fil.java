/*
 * A final class constructed from an fio, a ScheduledExecutorService and a NortaVoEnvironment.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class fil {
  public fil(fio service, ScheduledExecutorService executor, NortaVoEnvironment environment) {
  }
}
