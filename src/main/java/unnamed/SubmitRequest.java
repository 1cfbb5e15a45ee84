package unnamed;

import android.net.Uri;

/** Submits the target comment for review (sent as method 1, POST). */
public final class SubmitRequest extends CommentRequest {
  @Override
  Uri.Builder path(Uri.Builder base) {
    return base.appendEncodedPath("comments/submit").appendQueryParameter("target", target);
  }
}
