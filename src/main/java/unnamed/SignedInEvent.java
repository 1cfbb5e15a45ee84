package unnamed;

/** Tracking event: an account has signed in. */
public class SignedInEvent extends BaseEvent {}
