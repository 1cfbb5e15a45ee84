package unnamed;

/**
 * The app config: its flags and the credentials of the API client.
 */
public class AppConfig {
  public final ConfigFlags flags = new ConfigFlags();
  private final ClientCredentials credentials = new ClientCredentials();

  public ClientCredentials getCredentials() {
    return credentials;
  }
}
