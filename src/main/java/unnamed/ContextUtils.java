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

  public static <T> T b(T value) {
    return checkNotNull(value);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
