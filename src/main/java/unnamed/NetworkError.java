package unnamed;

import com.android.volley.NetworkResponse;

/**
 * The network's reply to a request, as BaseRequest hands it to its parser.
 */
public final class NetworkError {
  public final NetworkResponse response;

  public NetworkError(NetworkResponse response) {
    this.response = response;
  }
}
