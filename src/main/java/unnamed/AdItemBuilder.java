/*
 * Mutable fields for an AdItem; build() copies them into the new AdItem.
 */
package unnamed;

public class AdItemBuilder {
  public boolean offline;
  public String adSlotId;
  public String contentId;

  public AdItem build() {
    return new AdItem(this);
  }
}
