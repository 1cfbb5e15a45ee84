/*
 * An interface of two no-argument methods, returning a Volley RequestQueue and a guq.
 */
package unnamed;

import com.android.volley.RequestQueue;

public interface hlw {
  RequestQueue l();

  guq aD();
}
