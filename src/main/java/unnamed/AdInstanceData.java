package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fields of an ad, shared by AdInstance and its builder. */
abstract class AdInstanceData {
  public AdInstance next;
  public String campaignId;
  public int slotIndex;
  public List<BlockReason> blockReasons = new ArrayList<BlockReason>();
  public List<BlockReason> extraReasons = new ArrayList<BlockReason>();
  public boolean requestable = true;
  /** The most plays per user, -1 when none is assigned. */
  public int frequencyCap = -1;
  public boolean prepared;
  public boolean preparedOffline;
  public String contentId;
  public String videoId;
  public String adTag;
  /** The downloaded media asset, or null. */
  public String assetId;
  /** Where the asset's media lies once it is resolved, or null. */
  public String resolvedAsset;
  public boolean storedOffline;
  public boolean activeUser;
  /** Wall-clock times; an expiry of 0 means never. */
  public long createdAtMs;
  public long expiresAtMs;
  /** Elapsed-clock time at which start tracking was attached. */
  public long storedAtMs;
  public List<String> trackingUrls = new ArrayList<String>();

  AdInstanceData() {
  }

  AdInstanceData(AdInstanceData other) {
    next = other.next;
    campaignId = other.campaignId;
    slotIndex = other.slotIndex;
    blockReasons = other.blockReasons;
    extraReasons = other.extraReasons;
    requestable = other.requestable;
    frequencyCap = other.frequencyCap;
    prepared = other.prepared;
    preparedOffline = other.preparedOffline;
    contentId = other.contentId;
    videoId = other.videoId;
    adTag = other.adTag;
    assetId = other.assetId;
    resolvedAsset = other.resolvedAsset;
    storedOffline = other.storedOffline;
    activeUser = other.activeUser;
    createdAtMs = other.createdAtMs;
    expiresAtMs = other.expiresAtMs;
    storedAtMs = other.storedAtMs;
    trackingUrls = new ArrayList<String>(other.trackingUrls);
  }
}
