/*
 * A final class constructed from a Volley RequestQueue; fxc's constructor takes one.
 */
package unnamed;

import com.android.volley.RequestQueue;

public final class gnc {
  public gnc(RequestQueue queue) {
  }
}
