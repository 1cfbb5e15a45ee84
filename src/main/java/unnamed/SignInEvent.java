package unnamed;

/** Tracking event: the user starts to sign in. */
public class SignInEvent extends BaseEvent {}
