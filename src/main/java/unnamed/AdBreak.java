package unnamed;

import java.util.List;

/** An ad break: the ad items played together. */
public class AdBreak {
  public final List<AdItem> items;

  AdBreak(List<AdItem> items) {
    this.items = items;
  }
}
