package unnamed;

/**
 * The app's requests: volley requests whose parsed response is any object.
 */
public abstract class Request extends com.android.volley.Request<Object> {
  protected Request(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, errorListener);
  }
}
