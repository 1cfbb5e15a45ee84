/*
 * Mutable model of one video's title, rating state, counts and thumbnail, built with a single
 * action and a fixed timestamp. The video id can be set once and never changed, and rating
 * statuses are applied through the two apply methods, which react only to certain state values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Spanned;

import java.util.Arrays;

public class VideoDetails {
  public final boolean enabled;
  public final CharSequence title;
  public String videoId;
  public double likeRatio;
  public boolean likePressed;
  public boolean dislikePressed;
  public double rating;
  public Spanned subtitleText;
  public Spanned detailText;
  public Spanned likeCountText;
  public Spanned dislikeCountText;
  public ButtonModel likeButton;
  public ButtonModel dislikeButton;
  public final ActionListModel actionList;
  public double dislikeRatio;
  public Bitmap thumbnail;
  public final long timestamp;

  public VideoDetails(
      boolean enabled,
      CharSequence title,
      ActionData action,
      long timestamp) {
    ContextUtils.checkNotNull(title);
    this.title = title;
    ContextUtils.checkNotNull(action);
    // The action list starts with exactly one ActionModel wrapping the given action; Arrays.asList
    // returns a fixed-size list, so adding to actions later throws unless the list is replaced.
    actionList = new ActionListModel(
        new ActionListData(), null);
    actionList.actions = Arrays.asList(
        new ActionModel(action, null));
    // dislikeRatio stays NaN until applyLikeStatus sees state 1, while likeRatio starts at 0.0.
    dislikeRatio = Double.NaN;
    this.timestamp = timestamp;
    this.enabled = enabled;
  }

  public final void setThumbnail(Bitmap bitmap) {
    ContextUtils.checkNotNull(bitmap);
    thumbnail = bitmap;
  }

  public final void setVideoId(String id) {
    ContextUtils.checkNotNull(id);
    // The id is write-once: the first id is stored, the same id again is ignored, and any
    // different id throws AssertionError.
    if (videoId == null) {
      videoId = id;
    } else if (!id.equals(videoId)) {
      String oldId = videoId;
      String newId = id;
      // 43 is the length of the fixed text, 39 characters of prefix plus 4 for " to ", so ids abc
      // and xyz produce a 49-character message.
      int prefixLength = 43 + String.valueOf(oldId).length();
      int newLength = String.valueOf(newId).length();
      StringBuilder message = new StringBuilder(prefixLength + newLength);
      message.append("Video id is not allowed to change from ");
      message.append(oldId).append(" to ").append(newId);
      throw new AssertionError(message.toString());
    }
  }

  public final void applyLikeStatus(RatingStatus status) {
    if (status != null) {
      // State 1 sets likeRatio to 1 and dislikeRatio to 0, and state 3 only sets likePressed; a
      // null status or any other state changes nothing.
      switch (status.state) {
        case 1:
          likeRatio = 1.0d;
          dislikeRatio = 0.0d;
          return;
        case 3:
          likePressed = true;
          return;
      }
    }
  }

  public final void applyDislikeStatus(RatingStatus status) {
    if (status != null) {
      // Only state 3 has an effect, setting dislikePressed; nothing in this class clears a pressed
      // flag once it is set.
      switch (status.state) {
        case 3:
          dislikePressed = true;
          return;
      }
    }
  }
}
