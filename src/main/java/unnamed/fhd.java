/*
 * A final class constructed from an fzc, an fza and a Volley RequestQueue.
 */
package unnamed;

import com.android.volley.RequestQueue;

public final class fhd {
  public fhd(fzc client, fza items, RequestQueue queue) {
  }
}
