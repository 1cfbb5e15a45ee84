/*
 * Its constructor takes a btr and a Handler and stores neither.
 */
package unnamed;

import android.os.Handler;

public final class btq {
  public btq(btr source, Handler handler) {
  }
}
