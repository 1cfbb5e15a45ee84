package unnamed;

/**
 * API client credentials from the app config; empty until a config supplies them.
 */
public class ClientCredentials {
  public String a = "";
  public String b = "";
  public String c = "";
  public String d = "";
}
