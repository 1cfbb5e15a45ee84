/*
 * A final class constructed from fzc, fza, SignInState, a RequestQueue, a clock, a version string,
 * an int device class and an fxb.
 */
package unnamed;

import com.android.volley.RequestQueue;

public final class fjh {
  public fjh(fzc client, fza items, SignInState identity, RequestQueue queue, SystemTimeClock clock, String version, int deviceClass, fxb chain) {
  }
}
