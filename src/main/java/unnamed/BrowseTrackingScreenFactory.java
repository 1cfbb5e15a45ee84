/*
 * Builds a browse tracking screen from the screen's page type code, options enabled flag and name.
 */
package unnamed;

public final class BrowseTrackingScreenFactory implements TrackingScreenFactory {

	@Override
	public final TrackingScreen createTrackingScreen(ScreenInfo screenInfo) {
		return new BrowseTrackingScreen(
				screenInfo.getPageType().getCode(), 
				screenInfo.getOptions().isEnabled(),
				screenInfo.getScreenName());
	}

}
