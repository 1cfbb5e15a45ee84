package unnamed;

/** Nothing reads this value, so create() returns null. */
final class MediaSessionHelperProvider extends LazyValue {
  MediaSessionHelperProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
