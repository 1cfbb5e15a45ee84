/*
 * Its constructor takes a Context, clock, store name, flag and hhj, storing none.
 */
package unnamed;

import android.content.Context;

public final class cui {
  public cui(Context context, SystemTimeClock clock, String store, boolean d, hhj next) {
  }
}
