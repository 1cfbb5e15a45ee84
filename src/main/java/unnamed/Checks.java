/*
 * Static precondition helpers that throw an unchecked exception when a check fails and otherwise
 * return their argument or nothing; checkNotNull hands off to ContextUtils, so both classes share
 * one null rule.
 */
package unnamed;

import android.os.Looper;

public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T value) {
    return ContextUtils.checkNotNull(value);
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
    return index;
  }

  public static String checkNotEmpty(String value) {
    // checkNotNull runs first, so null throws NullPointerException and only a non-null empty
    // string reaches the IllegalArgumentException.
    checkArgument(!checkNotNull(value).isEmpty());
    return value;
  }

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
