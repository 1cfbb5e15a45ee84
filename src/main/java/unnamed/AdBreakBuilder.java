/*
 * Collects AdItems in order; build() gives AdBreak a copy of the list, so later addItem calls do
 * not change breaks already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdBreakBuilder {
  private final List<AdItem> items = new ArrayList<AdItem>();

  public AdBreakBuilder addItem(AdItem item) {
    items.add(item);
    return this;
  }

  public AdBreak build() {
    return new AdBreak(new ArrayList<AdItem>(items));
  }
}
