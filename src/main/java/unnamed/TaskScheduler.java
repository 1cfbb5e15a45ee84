package unnamed;

/** The sign-in state, despite the name. */
public interface TaskScheduler {
  boolean isSignedIn();

  String getUserId();
}
