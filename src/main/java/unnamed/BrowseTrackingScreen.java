/*
 * Tracking screen whose first base argument is always "browse".
 */
package unnamed;

public final class BrowseTrackingScreen extends TrackingScreen {

	protected BrowseTrackingScreen(int pageType, boolean tracked, String name) {
		super("browse", pageType, tracked, name);
	}

}
