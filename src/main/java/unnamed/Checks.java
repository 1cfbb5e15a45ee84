package unnamed;

public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T value) {
    return ContextUtils.checkNotNull(value);
  }
}
