package unnamed;

public final class gnc {
  public gnc(aat queue) {
  }
}
