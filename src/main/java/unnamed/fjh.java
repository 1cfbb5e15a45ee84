package unnamed;

public final class fjh {
  public fjh(fzc client, fza items, TaskScheduler identity, aat queue, evc clock, String version, int deviceClass, fxb chain) {
  }
}
