package unnamed;

import android.net.Uri;

/**
 * A URL being built, starting from a Uri.
 */
public final class UrlBuilder {
  public final Uri.Builder builder;

  private UrlBuilder(Uri.Builder builder) {
    this.builder = builder;
  }

  public static UrlBuilder fromUri(Uri uri) {
    return new UrlBuilder(uri.buildUpon());
  }
}
