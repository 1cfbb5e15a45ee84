package unnamed;

/**
 * Base of the tracking events: carries the elapsed time the event is tracked at.
 */
public class BaseEvent {
  private long elapsedMs;

  public void setElapsedMs(long elapsedMs) {
    this.elapsedMs = elapsedMs;
  }

  public long getElapsedMs() {
    return elapsedMs;
  }
}
