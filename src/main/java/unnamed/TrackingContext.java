/*
 * Pairs a screen's info with its view context for tracking; both must be non-null.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

public final class TrackingContext {
	public final ScreenInfo screenInfo;
	public final ViewContext viewContext;

	public TrackingContext(ScreenInfo screenInfo, ViewContext viewContext) {
		this.screenInfo = checkNotNull(screenInfo);
		this.viewContext = checkNotNull(viewContext);
	}
}
