package unnamed;

/** Nothing reads this value, so create() returns null. */
final class HttpStackProvider extends LazyValue {
  HttpStackProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
