/*
 * Event carrying an elapsed time in milliseconds, stored through the base class.
 */
package unnamed;

public class ElapsedTimeEvent extends BaseEvent {
	public ElapsedTimeEvent(long elapsedMs) {
		setElapsedMs(elapsedMs);
	}
}
