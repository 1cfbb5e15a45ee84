/*
 * Holds a scheduled executor and the CommonModule settings together, so both can be passed on as
 * one object.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedScheduler {
  public final ScheduledExecutorService executor;
  public final CommonModule config;

  DelayedScheduler(ScheduledExecutorService executor, CommonModule config) {
    this.executor = executor;
    this.config = config;
  }
}
