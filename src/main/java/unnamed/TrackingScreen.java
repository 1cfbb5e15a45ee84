package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen whose events are tracked under its label; the names it logs are kept in order.
 */
public abstract class TrackingScreen {
  public final String label;
  public final int pageType;
  public final boolean tracked;
  public final String name;
  public final List<String> loggedEvents = new ArrayList<String>();

  protected TrackingScreen(String label, int pageType, boolean tracked, String name) {
    this.label = label;
    this.pageType = pageType;
    this.tracked = tracked;
    this.name = name;
  }

  /** Returns whether this screen tracks the event. */
  protected boolean trackEvent(BaseEvent event) {
    return tracked;
  }

  protected void logEvent(String eventName) {
    loggedEvents.add(eventName);
  }
}
