/*
 * Home screen tracker that logs home-specific names for sign-in, signed-in and signed-out events,
 * then defers to the base tracking and returns its result.
 */
package unnamed;

public final class HomeTrackingScreen extends TrackingScreen {

	public HomeTrackingScreen(int pageType, boolean tracked, String name) {
		super("home", pageType, tracked, name);
	}

	@Override
	protected final boolean trackEvent(BaseEvent event) {
		if (event instanceof SignInEvent) {
			logEvent("home_sign_in");
		} else if (event instanceof SignedInEvent) {
			logEvent("home_signed_in");
		} else if(event instanceof SignedOutEvent) {
			logEvent("home_signed_out");
		}
		return super.trackEvent(event);
	}

}
