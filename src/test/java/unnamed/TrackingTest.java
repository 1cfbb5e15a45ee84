/*
 * Plain JUnit tests of screen tracking: factories turn a ScreenInfo into a screen and decide which
 * sign-in events it logs, and a params provider and an event filter read the screen held by a
 * shared TrackingContext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class TrackingTest {

  @Test
  public void factoriesBuildScreensThatLogSignInEvents() {
    TrackingScreen home =
        new HomeTrackingScreenFactory().createTrackingScreen(new ScreenInfo(7, true, "home_feed"));
    assertTrue(home instanceof HomeTrackingScreen);
    // The factory's label comes first, then ScreenInfo's three arguments in order.
    assertEquals(Arrays.asList("home", 7, true, "home_feed"),
        Arrays.asList(home.label, home.pageType, home.tracked, home.name));
    assertTrue(home.trackEvent(new SignInEvent()));
    assertTrue(home.trackEvent(new SignedInEvent()));
    // ReadyEvent is accepted but logs nothing, so four accepted events leave three entries.
    assertTrue(home.trackEvent(new ReadyEvent()));
    assertTrue(home.trackEvent(new SignedOutEvent()));
    assertEquals(Arrays.asList("home_sign_in", "home_signed_in", "home_signed_out"),
        home.loggedEvents);

    TrackingScreen browse =
        new BrowseTrackingScreenFactory().createTrackingScreen(new ScreenInfo(2, false, "b"));
    assertTrue(browse instanceof BrowseTrackingScreen);
    assertEquals(Arrays.asList("browse", 2, false, "b"),
        Arrays.asList(browse.label, browse.pageType, browse.tracked, browse.name));
    assertFalse(browse.trackEvent(new SignedInEvent()));
    assertTrue(browse.loggedEvents.isEmpty());
  }

  @Test
  public void paramsProvidersAndAttachedFilterFollowTheContext() {
    ScreenInfo screen = new ScreenInfo(1, true, "s");
    TrackingContext tracking = new TrackingContext(screen, new ViewContext());

    ColdStartParamsProvider coldStart = new ColdStartParamsProvider(tracking);
    Map first = coldStart.getExtraParams(new StartEvent());
    assertEquals(Collections.singletonMap("yt_lt", "cold"), first);
    // Each call builds a new map, and a null event is accepted.
    assertNotSame(first, coldStart.getExtraParams(null));
    Map<String, String> params = Collections.singletonMap("k", "v");
    // Returns the holder's own map rather than a copy.
    assertSame(params, new ExtraParamsProvider(tracking).getExtraParams(new ParamsHolder(params)));

    ExcludeAttachedFilter filter = new ExcludeAttachedFilter(tracking);
    // The filter was built before these attach calls, so it reads the screen's attached event when
    // accepts runs: after a ContextEvent it passes events, after an AttachedEvent it refuses them.
    screen.attach(new ContextEvent());
    assertTrue(filter.accepts(new StopEvent()));
    screen.attach(new AttachedEvent());
    assertFalse(filter.accepts(new DismissEvent()));
  }
}
