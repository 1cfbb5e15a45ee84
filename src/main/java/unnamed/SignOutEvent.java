package unnamed;

/** Posted on the app's event bus when the account signs out. */
public class SignOutEvent {
}
