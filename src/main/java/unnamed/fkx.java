/*
 * A final class constructed from an fzc, an fza, a SignInState and a Volley RequestQueue.
 */
package unnamed;

import com.android.volley.RequestQueue;

public final class fkx {
  public fkx(fzc client, fza items, SignInState identity, RequestQueue queue) {
  }
}
