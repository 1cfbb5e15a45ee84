package unnamed;

import com.android.volley.VolleyError;

/** A failed request: no answer, an error status, or an answer that does not parse. */
public class RequestError extends VolleyError {
  public RequestError(String message) {
    super(message);
  }

  public RequestError(String message, Throwable cause) {
    super(message, cause);
  }
}
