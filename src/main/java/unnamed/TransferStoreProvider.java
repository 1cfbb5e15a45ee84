package unnamed;

/** Nothing reads this value, so create() returns null. */
final class TransferStoreProvider extends LazyValue {
  TransferStoreProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
