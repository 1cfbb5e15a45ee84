package unnamed;

import android.net.Uri;

/** Reports the target comment (sent as method 3, DELETE). */
public final class ReportRequest extends CommentRequest {
  @Override
  Uri.Builder path(Uri.Builder base) {
    return base.appendEncodedPath("comments/report").appendQueryParameter("target", target);
  }
}
