package unnamed;

/**
 * Defaults shared by the start: the delay before the scheduled start work.
 */
public final class CommonModule {
  public long getInitialDelayMs() {
    return 10000;
  }
}
