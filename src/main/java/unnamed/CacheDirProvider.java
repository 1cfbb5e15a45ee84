package unnamed;

final class CacheDirProvider extends LazyValue {
  private final ApplicationComponent component;
  CacheDirProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    // The data store's cache dir, asked anew on each get().
    return (ValueSupplier) () -> component.dataStore.getCacheDir();
  }
}
