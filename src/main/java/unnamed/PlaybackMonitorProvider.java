package unnamed;

/** Nothing reads this value, so create() returns null. */
final class PlaybackMonitorProvider extends LazyValue {
  PlaybackMonitorProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
