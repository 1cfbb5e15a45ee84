package unnamed;

/** Nothing reads this value, so create() returns null. */
final class ChannelStoreProvider extends LazyValue {
  ChannelStoreProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
