/*
 * Queues tasks and keeps at most one drain job at a time on the wrapped executor; that job runs
 * the queued tasks in the order they were submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on another executor.
 */
public final class SerialExecutor implements Executor {
  private final Executor executor;
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private boolean running;

  private SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  public static Executor wrap(Executor executor) {
    return new SerialExecutor(executor);
  }

  @Override
  public synchronized void execute(Runnable task) {
    tasks.add(task);
    // Only a task that arrives while no drain is running schedules one; later tasks join the
    // queue.
    if (!running) {
      running = true;
      executor.execute(this::drain);
    }
  }

  private void drain() {
    Runnable task;
    while ((task = next()) != null) {
      task.run();
    }
  }

  private synchronized Runnable next() {
    Runnable task = tasks.poll();
    // Clearing the flag under the same lock when the queue is empty lets the next execute start a
    // new drain.
    running = task != null;
    return task;
  }
}
