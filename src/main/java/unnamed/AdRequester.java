package unnamed;

import java.util.Map;

/** Fetches ad breaks and ads for playback and hears which ad played. */
public interface AdRequester {
  AdBreak fetchAdBreak(AdBreakRequest request, String cachedToken);

  boolean hasAdBreak(AdBreakRequest request);

  AdInstance requestAd(AdItem adItem, String cachedToken, RequestContext context, Map metadata);

  void recordAdPlayed(AdInstance adInstance);
}
