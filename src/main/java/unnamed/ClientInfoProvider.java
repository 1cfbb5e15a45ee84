package unnamed;

/** Nothing reads this value, so create() returns null. */
final class ClientInfoProvider extends LazyValue {
  ClientInfoProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
