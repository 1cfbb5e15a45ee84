/*
 * Supplies a NetworkStatus bound to the ApplicationComponent's context, building a new one each
 * time create() runs.
 */
package unnamed;

final class NetworkStatusProvider extends LazyValue {
  private final ApplicationComponent component;
  NetworkStatusProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new NetworkStatus(component.context);
  }
}
