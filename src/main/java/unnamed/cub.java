/*
 * Implements fzh; its constructor takes an ejv and two Executors and stores none.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class cub implements fzh {
  public cub(ejv sender, Executor background, Executor main) {
  }
}
