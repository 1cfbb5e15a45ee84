package unnamed;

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
    checkArgument(!checkNotNull(value).isEmpty());
    return value;
  }

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
