package unnamed;

import java.util.List;

public final class fyu extends fzi {
  public fyu(fza items, TaskScheduler identity, List handlers, int deviceClass, String version) {
  }
}
