package unnamed;

/** Nothing reads this value, so create() returns null. */
final class OfflineStoreProvider extends LazyValue {
  OfflineStoreProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
