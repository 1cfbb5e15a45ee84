/*
 * Static precondition checks that throw unchecked exceptions; checkContext is checkNotNull
 * narrowed to Context.
 */
package unnamed;

import android.content.Context;

public final class ContextUtils {
  private ContextUtils() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static Context checkContext(Context context) {
    return checkNotNull(context);
  }

  public static String checkNotEmpty(String value) {
    // TextUtils.isEmpty is true for null as well as an empty string, so null here throws
    // IllegalArgumentException, not the NullPointerException that Checks.checkNotEmpty throws.
    if (android.text.TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException("empty");
    }
    return value;
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
