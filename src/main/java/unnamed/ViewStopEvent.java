package unnamed;

/** Posted when a tracked view stops before its first load settles. */
public class ViewStopEvent extends BaseEvent {
}
