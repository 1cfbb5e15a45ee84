package unnamed;

public final class ContextUtils {
  private ContextUtils() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static <T> T b(T value) {
    return checkNotNull(value);
  }
}
