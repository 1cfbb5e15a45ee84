package unnamed;

/** Tracking event: attached to a screen; a screen that has one is no longer filtered in. */
public class AttachedEvent extends BaseEvent {}
