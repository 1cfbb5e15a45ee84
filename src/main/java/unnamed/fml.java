package unnamed;

/**
 * The app config: its flags and the credentials of the API client.
 */
public class fml {
  public final foh a = new foh();
  private final fmk credentials = new fmk();

  public fmk f() {
    return credentials;
  }
}
