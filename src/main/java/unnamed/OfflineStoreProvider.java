/*
 * Builds the OfflineStore over a new AdServer, using the component holder's clock for play history
 * and its background executor for timed ad requests.
 */
package unnamed;

final class OfflineStoreProvider extends LazyValue {
  private final ApplicationComponent component;
  OfflineStoreProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new OfflineStore(new AdServer(), component.componentHolder.getClock(),
        component.componentHolder.getBackgroundExecutor());
  }
}
