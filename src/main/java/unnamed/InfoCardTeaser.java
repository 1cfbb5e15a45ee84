package unnamed;

/**
 * The teaser of an info card: its text and its expand, open and click pings.
 */
public final class InfoCardTeaser {
  public final InfoCard.Proto proto;

  InfoCardTeaser(InfoCard.Proto proto) {
    this.proto = proto;
  }
}
