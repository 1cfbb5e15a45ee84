package unnamed;

/**
 * The flag part of the app config; serverFlags holds the server-sent flags once they arrive.
 */
public class ConfigFlags {
  public fol serverFlags;
  public iav defaultFlags;

  public boolean hasServerFlags() {
    return serverFlags != null;
  }
}
