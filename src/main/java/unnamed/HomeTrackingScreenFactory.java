/*
 * Builds a home tracking screen from the screen's page type code, options enabled flag and name.
 */
package unnamed;

public final class HomeTrackingScreenFactory implements TrackingScreenFactory {

	@Override
	public final TrackingScreen createTrackingScreen(ScreenInfo screenInfo) {
		return new HomeTrackingScreen(
				screenInfo.getPageType().getCode(), 
				screenInfo.getOptions().isEnabled(),
				screenInfo.getScreenName());
	}

}
