package unnamed;

/** Nothing reads this value, so create() returns null. */
final class AdsClientProvider extends LazyValue {
  AdsClientProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
