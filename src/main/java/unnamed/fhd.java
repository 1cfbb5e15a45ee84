package unnamed;

public final class fhd {
  public fhd(fzc client, fza items, aat queue) {
  }
}
