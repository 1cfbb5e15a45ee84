package unnamed;

import java.util.Map;

/**
 * Stands in for the ad server behind OfflineStore: it has no ad break and no ad for any online
 * request, and a played ad is reported to nobody. Offline ads come from the app's own offline ad
 * store, not from here.
 */
public class AdServer implements AdRequester {
  @Override
  public AdBreak fetchAdBreak(AdBreakRequest request, String cachedToken) {
    return null;
  }

  @Override
  public boolean hasAdBreak(AdBreakRequest request) {
    return false;
  }

  @Override
  public AdInstance requestAd(AdItem adItem, String cachedToken, RequestContext context,
      Map metadata) {
    return null;
  }

  @Override
  public void recordAdPlayed(AdInstance adInstance) {
  }
}
