package unnamed;

/** Nothing reads this value, so create() returns null. */
final class VideoDatabaseProvider extends LazyValue {
  VideoDatabaseProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
