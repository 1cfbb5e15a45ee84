package unnamed;

import android.util.Log;

/**
 * The start work that waits for the scheduler's initial delay.
 */
final class ScheduledTask implements Runnable {
  private final DelayedScheduler scheduler;

  ScheduledTask(DelayedScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    Log.i("ScheduledTask", "delayed start work ran after " + scheduler.config.getInitialDelayMs() + " ms");
  }
}
