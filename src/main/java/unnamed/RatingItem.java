package unnamed;

import org.json.JSONObject;

/**
 * The rating of one video as the buttons show it: its counts, the user's side (selectedAction 0
 * like, 1 dislike, 2 none) and the count texts before and after the user toggles a side.
 */
public final class RatingItem {
  /** Where a linked item leads; items without one show counts. */
  public static final class Link {
    public String url;
  }

  public static final class Details {
    public String videoId;
    public Link link;
    public int likeCount;
    public int dislikeCount;
    public boolean enabled;
    public int selectedAction;
    public FormattedText likeText;
    public FormattedText toggledLikeText;
    public FormattedText dislikeText;
    public FormattedText toggledDislikeText;
  }

  public final Details details = new Details();
  CharSequence likedText;
  CharSequence dislikedText;

  /**
   * The rating endpoint's answer {videoId, likes, dislikes, enabled, rating: like|dislike|none}; the
   * toggled texts count the user's side in or out.
   */
  public RatingItem(JSONObject rating) {
    details.videoId = rating.optString("videoId");
    details.likeCount = rating.optInt("likes");
    details.dislikeCount = rating.optInt("dislikes");
    details.enabled = rating.optBoolean("enabled");
    String side = rating.optString("rating");
    details.selectedAction = "like".equals(side) ? 0 : "dislike".equals(side) ? 1 : 2;
    details.likeText = FormattedText.of(String.valueOf(details.likeCount));
    details.toggledLikeText = FormattedText.of(String.valueOf(details.likeCount + (details.selectedAction == 0 ? -1 : 1)));
    details.dislikeText = FormattedText.of(String.valueOf(details.dislikeCount));
    details.toggledDislikeText = FormattedText.of(String.valueOf(details.dislikeCount + (details.selectedAction == 1 ? -1 : 1)));
  }

  /** The dislike count while the dislike side is not selected. */
  public CharSequence getDislikeDescription() {
    return TextFormatter.format(details.selectedAction == 1 ? details.toggledDislikeText : details.dislikeText);
  }

  /** The like count while the like side is not selected. */
  public CharSequence getLikeLabel() {
    return TextFormatter.format(details.selectedAction == 0 ? details.toggledLikeText : details.likeText);
  }
}
