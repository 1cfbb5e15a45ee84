package unnamed;

final class OfflineManagerProvider extends LazyValue {
  OfflineManagerProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    // Each create() makes one OfflineAdStoreProvider, and the OfflineManager it returns hands back
    // that same provider on every call.
    OfflineAdStoreProvider stores = new OfflineAdStoreProvider();
    return (OfflineManager) () -> stores;
  }
}
