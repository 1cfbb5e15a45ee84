/*
 * Builder over the shared ad fields: it starts from defaults or from an existing AdInstance's
 * values, and build() makes an AdInstance from the current values.
 */
package unnamed;

import java.util.List;

public class AdInstanceBuilder extends AdInstanceData {
  public AdInstanceBuilder() {
  }

  AdInstanceBuilder(AdInstance ad) {
    super(ad);
  }

  /**
   * The URLs are added to this builder's own list; the copy constructor gives it a fresh list, so
   * the source ad is left unchanged.
   */
  public AdInstanceBuilder addTracking(List<String> pingUrls) {
    trackingUrls.addAll(pingUrls);
    return this;
  }

  public AdInstance build() {
    return new AdInstance(this);
  }
}
