/*
 * Supplies the app's OfflineCache by calling the ApplicationComponent's createOfflineCache() each
 * time create() runs.
 */
package unnamed;

final class OfflineCacheProvider extends LazyValue {
  private final ApplicationComponent component;
  OfflineCacheProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return component.createOfflineCache();
  }
}
