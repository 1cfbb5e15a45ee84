package unnamed;

/** Nothing reads this value, so create() returns null. */
final class OfflineManagerProvider extends LazyValue {
  OfflineManagerProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
