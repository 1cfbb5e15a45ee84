/*
 * Holds a tracking screen's page type, options and name, all fixed at construction. It also keeps
 * a list of attached events, which grows as events are attached and which hasAttached searches by
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a tracking screen is built from: its page type, options and name, and the events attached
 * to it.
 */
public class ScreenInfo {
  private final PageType pageType;
  private final Options options;
  private final String screenName;
  /**
   * Attaching the same event twice keeps both entries, and nothing ever removes an entry.
   */
  private final List<BaseEvent> attached = new ArrayList<BaseEvent>();

  public ScreenInfo(int pageCode, boolean enabled, String screenName) {
    this.pageType = new PageType(pageCode);
    this.options = new Options(enabled);
    this.screenName = screenName;
  }

  public PageType getPageType() {
    return pageType;
  }

  public Options getOptions() {
    return options;
  }

  public String getScreenName() {
    return screenName;
  }

  public void attach(BaseEvent event) {
    attached.add(event);
  }

  /**
   * Scans in order and matches subclasses too, because isInstance is used; an empty list returns
   * false.
   */
  public boolean hasAttached(Class<?> eventClass) {
    for (BaseEvent event : attached) {
      if (eventClass.isInstance(event)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Wraps the raw page code unchanged.
   */
  public static final class PageType {
    private final int code;

    PageType(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  /**
   * Wraps the enabled flag passed to the ScreenInfo constructor.
   */
  public static final class Options {
    private final boolean enabled;

    Options(boolean enabled) {
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }
}
