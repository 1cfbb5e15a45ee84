package unnamed;

import android.os.Looper;

public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T value) {
    return ContextUtils.checkNotNull(value);
  }

  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
