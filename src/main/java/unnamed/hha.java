package unnamed;

public final class hha {
  public hha(TaskScheduler identity, gzs source, evc clock) {
  }
}
