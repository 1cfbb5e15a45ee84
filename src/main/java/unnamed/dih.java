/*
 * A final class constructed from a gvi, an ExecutorService and dig options; cyt takes one.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class dih {
  public dih(gvi source, ExecutorService executor, dig options) {
  }
}
