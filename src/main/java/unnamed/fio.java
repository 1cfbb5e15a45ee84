package unnamed;

public final class fio {
  public fio(fzc client, fza items, TaskScheduler identity, aat queue) {
  }
}
