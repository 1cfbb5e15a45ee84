/*
 * Lets a component hand out the app's API client and network client.
 */
package unnamed;

public interface NetworkComponent {
  ApiClient getApiClient();

  NetworkClient getNetworkClient();
}
