package unnamed;

/** Nothing reads this value, so create() returns null. */
final class WatchHistoryProvider extends LazyValue {
  WatchHistoryProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
