package unnamed;

/** How long the user has been idle: the time since the last interaction on the elapsed clock. */
public class ActivityTracker {
  private final Clock clock;
  private long lastInteractionMs = -1;

  public ActivityTracker(Clock clock) {
    this.clock = clock;
  }

  public synchronized void onUserInteraction() {
    lastInteractionMs = clock.getElapsedMs();
  }

  /** -1 until the first interaction. */
  public synchronized long getIdleTimeMs() {
    return lastInteractionMs == -1 ? -1 : clock.getElapsedMs() - lastInteractionMs;
  }
}
