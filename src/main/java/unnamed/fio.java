/*
 * A final class that takes the same four constructor parameters as fhn and fkx: fzc, fza,
 * SignInState and RequestQueue.
 */
package unnamed;

import com.android.volley.RequestQueue;

public final class fio {
  public fio(fzc client, fza items, SignInState identity, RequestQueue queue) {
  }
}
