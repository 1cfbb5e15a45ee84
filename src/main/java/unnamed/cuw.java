package unnamed;

/**
 * Settings that AppModule.aT() builds once for the getCyt() handlers and FjhProvider's fxc.
 */
public final class cuw {
  public String store;
  public boolean d;
  public boolean m;
  public boolean n;
  public boolean j;
}
