package unnamed;

import com.android.volley.VolleyError;

/**
 * A failed request, as ResponseListener gets it.
 */
public class RequestError extends VolleyError {
  public RequestError(Throwable cause) {
    super(cause);
  }
}
