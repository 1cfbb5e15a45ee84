package unnamed;

/** The sign-in state: whether someone is signed in, and who. */
public interface SignInState {
  boolean isSignedIn();

  String getUserId();
}
