package unnamed;

import com.android.volley.NetworkResponse;

/**
 * A request that reports its failures to a ResponseListener and parses the reply from a
 * NetworkError, the app's wrapper of volley's response.
 */
public abstract class BaseRequest extends Request {
  protected BaseRequest(int method, String url, final ResponseListener listener) {
    super(method, url, error -> listener.onErrorResponse(
        error instanceof RequestError ? (RequestError) error : new RequestError(error.toString(), error)));
  }

  @Override
  protected final com.android.volley.Response<Object> parseNetworkResponse(NetworkResponse response) {
    return parseNetworkResponse(new NetworkError(response)).response;
  }

  protected abstract Response parseNetworkResponse(NetworkError response);
}
