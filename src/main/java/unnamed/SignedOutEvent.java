package unnamed;

/** Tracking event: the account has signed out. */
public class SignedOutEvent extends BaseEvent {}
