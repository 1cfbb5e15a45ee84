package unnamed;

/** Nothing reads this value, so create() returns null. */
final class PlayerConfigProvider extends LazyValue {
  PlayerConfigProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
