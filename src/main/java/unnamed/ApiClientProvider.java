package unnamed;

/** Nothing reads this value, so create() returns null. */
final class ApiClientProvider extends LazyValue {
  ApiClientProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
