package unnamed;

/** Logged when a rating of a linked item has been sent. */
public final class RatingLogEvent {
  public final String url;
  public final RatingAction action;

  public RatingLogEvent(String url, RatingAction action) {
    this.url = url;
    this.action = action;
  }
}
