package unnamed;

/**
 * The flag part of the app config; a holds the server-sent flags once they arrive.
 */
public class ConfigFlags {
  public fol a;
  public iav b;

  public boolean a() {
    return a != null;
  }
}
