package unnamed;

import android.net.Uri;

/** A request of the comments service: its path and query, and the comment it is about. */
public abstract class CommentRequest {
  String target;

  public void setTarget(String target) {
    this.target = target;
  }

  abstract Uri.Builder path(Uri.Builder base);
}
