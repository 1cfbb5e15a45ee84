package unnamed;

/**
 * The app config: its flags and the credentials of the API client.
 */
public class AppConfig {
  public final ConfigFlags a = new ConfigFlags();
  private final ClientCredentials credentials = new ClientCredentials();

  public ClientCredentials f() {
    return credentials;
  }
}
