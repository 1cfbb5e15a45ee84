package unnamed;

/** Told when the user asks to try again. */
public interface RetryListener {
  void onRetry();
}
