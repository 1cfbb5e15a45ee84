package unnamed;

public final class hha {
  public hha(TaskScheduler identity, gzs source, SystemTimeClock clock) {
  }
}
