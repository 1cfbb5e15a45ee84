package unnamed;

public final class hax implements haz {
  public hax(avn environment) {
  }
}
