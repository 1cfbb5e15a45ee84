package unnamed;

/** Nothing reads this value, so create() returns null. */
final class PlayerFactoryProvider extends LazyValue {
  PlayerFactoryProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
