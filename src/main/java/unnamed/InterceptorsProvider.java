package unnamed;

/** Nothing reads this value, so create() returns null. */
final class InterceptorsProvider extends LazyValue {
  InterceptorsProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
