/*
 * A dip implementation constructed from an Android Context, a client name and a client id.
 */
package unnamed;

import android.content.Context;

public final class dil implements dip {
  public dil(Context context, String clientName, String clientId) {
  }
}
