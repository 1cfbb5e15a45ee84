package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns URI strings into Uris.
 */
public final class UriUtils {
  private UriUtils() {}

  /** The non-empty strings as Uris; none for null. */
  public static List<Uri> parseUris(String[] uris) {
    List<Uri> parsed = new ArrayList<>();
    if (uris != null) {
      for (String uri : uris) {
        if (uri != null && !uri.isEmpty()) {
          parsed.add(Uri.parse(uri));
        }
      }
    }
    return parsed;
  }
}
