package unnamed;

/** A request for one ad break; offline-only breaks are served from the offline ad store. */
public class AdBreakRequest {
  public final String adBreakId;
  private final boolean offlineOnly;

  public AdBreakRequest(String adBreakId, boolean offlineOnly) {
    this.adBreakId = adBreakId;
    this.offlineOnly = offlineOnly;
  }

  public boolean isOfflineOnly() {
    return offlineOnly;
  }

  /** The key an ad break is stored under in the offline ad store. */
  public static String keyOf(String adBreakId) {
    return "ad_break:" + adBreakId;
  }
}
