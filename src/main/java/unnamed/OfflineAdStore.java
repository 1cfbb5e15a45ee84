package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One account's offline ads, kept in memory: the stored breaks and ads, their assets' state and
 * tracking, and how often each asset and campaign slot has played.
 */
public class OfflineAdStore {
  private final Map<String, AdBreak> adBreaks = new HashMap<String, AdBreak>();
  private final Map<String, AdInstance> ads = new HashMap<String, AdInstance>();
  private final Map<String, AssetStatus> assetStatus = new HashMap<String, AssetStatus>();
  private final Map<String, TrackingState> assetTracking = new HashMap<String, TrackingState>();
  private final Map<String, Integer> assetPlays = new HashMap<String, Integer>();
  private final Map<String, Integer> slotPlays = new HashMap<String, Integer>();

  public void storeAdBreak(String adBreakId, AdBreak adBreak) {
    adBreaks.put(AdBreakRequest.keyOf(adBreakId), adBreak);
  }

  public void storeAd(String adSlotId, String contentId, AdInstance ad) {
    ads.put(adSlotId + "/" + contentId, ad);
  }

  public void storeAsset(String assetId, AssetStatus status, TrackingState tracking) {
    assetStatus.put(assetId, status);
    assetTracking.put(assetId, tracking);
  }

  public AdBreak findAdBreak(String key) {
    return adBreaks.get(key);
  }

  public AdInstance getOfflineAd(String adSlotId, String contentId) {
    return ads.get(adSlotId + "/" + contentId);
  }

  public int getAssetPlayCount(String assetId) {
    return count(assetPlays, assetId);
  }

  public int getSlotPlayCount(String campaignId, int slot) {
    return count(slotPlays, campaignId + "/" + slot);
  }

  /** Null for an asset the store does not hold. */
  public AssetStatus getAssetStatus(String assetId) {
    return assetStatus.get(assetId);
  }

  public void recordPlay(String campaignId, int slot) {
    slotPlays.put(campaignId + "/" + slot, getSlotPlayCount(campaignId, slot) + 1);
  }

  public void recordAssetUse(String assetId) {
    assetPlays.put(assetId, getAssetPlayCount(assetId) + 1);
  }

  /**
   * The asset's stored tracking. elapsedBase is the ad's creation time on the elapsed clock; the
   * stored pings do not depend on it here.
   */
  public TrackingState getAssetTracking(String assetId, long elapsedBase) {
    return assetTracking.get(assetId);
  }

  private static int count(Map<String, Integer> counts, String key) {
    Integer count = counts.get(key);
    return count == null ? 0 : count;
  }
}
