package unnamed;

public final class fkx {
  public fkx(fzc client, fza items, TaskScheduler identity, aat queue) {
  }
}
