/*
 * Supplies the app's NetworkClient by calling the ApplicationComponent's createNetworkClient()
 * each time create() runs.
 */
package unnamed;

final class NetworkClientProvider extends LazyValue {
  private final ApplicationComponent component;
  NetworkClientProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return component.createNetworkClient();
  }
}
