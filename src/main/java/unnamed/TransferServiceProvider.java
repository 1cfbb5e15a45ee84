package unnamed;

/** Nothing reads this value, so create() returns null. */
final class TransferServiceProvider extends LazyValue {
  TransferServiceProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
