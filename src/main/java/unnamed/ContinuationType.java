package unnamed;

/** NEXT loads older rows, TIMED polls after a delay, INVALIDATION waits for a push. */
public enum ContinuationType {
  NEXT(1), TIMED(2), INVALIDATION(3);

  /** The value in Continuation.type. */
  public final int code;

  ContinuationType(int code) {
    this.code = code;
  }
}
