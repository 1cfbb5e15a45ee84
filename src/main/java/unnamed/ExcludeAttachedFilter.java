/*
 * Accepts every event only while the screen has no AttachedEvent attached; the event itself is not
 * inspected.
 */
package unnamed;

public final class ExcludeAttachedFilter implements EventFilter {
	private TrackingContext tracking;

	public ExcludeAttachedFilter(TrackingContext tracking) {
		this.tracking = tracking;
	}

	@Override
	public final boolean accepts(Object event) {
		return !tracking.screenInfo.hasAttached(AttachedEvent.class);
	}
}
