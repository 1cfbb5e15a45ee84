package unnamed;

/**
 * A Noop implementation of a FileLogger.
 *
 */
public final class NoOpFileLogger extends FileLogger {
  public NoOpFileLogger() {
    super(null, null, null);
  }

  @Override
  public final void log(ResultCallback callback) {
    // Answers at once on the caller's thread with an empty string, the same result as a failed
    // read.
    callback.onResult(null, "");
  }

  @Override
  public final void appendLines(String... lines) {
    // Intentionally do nothing
  }
}
