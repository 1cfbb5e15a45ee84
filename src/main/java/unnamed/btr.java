/*
 * Its constructor takes a Context and stores nothing from it.
 */
package unnamed;

import android.content.Context;

public final class btr {
  public btr(Context context) {
  }
}
