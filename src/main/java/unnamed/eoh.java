/*
 * An fzh implementation constructed from a cub and an Android Handler.
 */
package unnamed;

import android.os.Handler;

public final class eoh implements fzh {
  public eoh(cub handler, Handler mainHandler) {
  }
}
