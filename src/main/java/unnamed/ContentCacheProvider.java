package unnamed;

/** Nothing reads this value, so create() returns null. */
final class ContentCacheProvider extends LazyValue {
  ContentCacheProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
