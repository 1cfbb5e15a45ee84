/*
 * A class that implements both gxc and gxg and is constructed from an Android Context and an iyy.
 */
package unnamed;

import android.content.Context;

public final class gxb implements gxc, gxg {
  public gxb(Context context, iyy credentials) {
  }
}
