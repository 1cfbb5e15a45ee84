package unnamed;

/** One slot of an ad break; an offline item is answered from the offline ad store. */
public class AdItem {
  public final boolean offline;
  public final String adSlotId;
  public final String contentId;

  AdItem(AdItemBuilder builder) {
    offline = builder.offline;
    adSlotId = builder.adSlotId;
    contentId = builder.contentId;
  }

  public AdItemBuilder toBuilder() {
    AdItemBuilder builder = new AdItemBuilder();
    builder.offline = offline;
    builder.adSlotId = adSlotId;
    builder.contentId = contentId;
    return builder;
  }
}
