/*
 * Static error logger; the tag starts as "?" until setTag replaces it for all later calls.
 */
package unnamed;

import android.util.Log;

public final class Logging {
  private static String tag = "?";

  private Logging() {}

  public static void setTag(String newTag) {
    tag = newTag;
  }

  public static void error(String message, Throwable t) {
    Log.e(tag, message, t);
  }
}
