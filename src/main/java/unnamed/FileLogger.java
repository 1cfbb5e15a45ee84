package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Utility class for appending to a file and reading the file on a background thread.
 *
 */
public class FileLogger {
  private final Executor executor;
  private final Clock clock;
  final File file;

  public FileLogger(Executor executor, Clock clock, File file) {
    this.executor = executor;
    this.clock = clock;
    this.file = file;
  }

  /**
   * The callback runs on the executor's thread, not the caller's.
   */
  public void log(ResultCallback callback) {
    executor.execute(new ReadFileTask(this, callback));
  }

  public void appendLines(String... lines) {
    // The time is taken now, so every line of one call gets the same stamp even if the write runs
    // later.
    long time = clock.currentTimeMillis();
    executor.execute(new WriteLogTask(this, lines, time));
  }
}
