package unnamed;

public final class fhn {
  public fhn(fzc client, fza items, TaskScheduler identity, aat queue) {
  }
}
