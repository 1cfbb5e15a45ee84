package unnamed;

import android.util.Log;

/**
 * The app's log for warnings and errors, under the tag "NortaVo".
 */
public final class Logger {
  private Logger() {}

  public static void warn(String message) {
    Log.w("NortaVo", message);
  }

  public static void error(String message) {
    Log.e("NortaVo", message);
  }

  public static void error(String message, Throwable error) {
    Log.e("NortaVo", message, error);
  }
}
