package unnamed;

import android.net.Uri;

/** A page of a thread's replies, the newest page first; pageToken asks for the next older one. */
public final class ListRequest extends CommentRequest {
  public String parentId;
  public int maxResults;
  public String pageToken;

  @Override
  Uri.Builder path(Uri.Builder base) {
    base.appendEncodedPath("comments/replies").appendQueryParameter("parentId", parentId)
        .appendQueryParameter("maxResults", String.valueOf(maxResults));
    return pageToken == null ? base : base.appendQueryParameter("pageToken", pageToken);
  }
}
