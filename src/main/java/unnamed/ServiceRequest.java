/*
 * Builds a comments-service request for Volley. The URL is the server setting, or a default,
 * followed by the request's own path and an optional key. The headers are a copy of the given map
 * plus a request context and, when someone is signed in, a bearer value. Replies are parsed as
 * JSON and handed to the listener. Each failure is wrapped in a RequestError, and an auth failure
 * is also reported to the account service before the listener hears of it.
 */
package unnamed;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.welvolix.youtube.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request of the comments service over Volley: the URL from the setting "CommentsServer" and
 * the request's path, the API key, the account and the headers; the answer is a JSONObject (an
 * empty body is an empty object), delivered to the listener on the main thread.
 */
public final class ServiceRequest extends Request<JSONObject> {
  private static final String DEFAULT_SERVER = "https://comments.nortavo.example";
  private final ResponseCallback listener;
  private final String requestContext;
  private final SignInState accountProvider;
  private final Map<String, String> headerProvider;
  private final AccountService errorReporter;

  public ServiceRequest(int method, CommentRequest apiRequest, ResponseCallback listener, String requestContext,
      SignInState accountProvider, String keyProvider, Map<String, String> headerProvider, AccountService errorReporter) {
    // Volley's own error listener is null because the deliverError override handles all errors.
    super(method, url(apiRequest, keyProvider), null);
    this.listener = listener;
    this.requestContext = requestContext;
    this.accountProvider = accountProvider;
    this.headerProvider = headerProvider;
    this.errorReporter = errorReporter;
    // Caching is switched off, so every request goes to the network.
    setShouldCache(false);
  }

  private static String url(CommentRequest apiRequest, String key) {
    Uri.Builder builder = apiRequest.path(Uri.parse(
        PreferencesManager.getManager().getString("CommentsServer", DEFAULT_SERVER)).buildUpon());
    // With a null key the URL has no key parameter; a key "abc" adds key=abc after any parameters
    // the path added.
    return (key == null ? builder : builder.appendQueryParameter("key", key)).build().toString();
  }

  @Override
  public Map<String, String> getHeaders() {
    // Copies the shared map so that the entries added below don't change it.
    Map<String, String> headers = new HashMap<>(headerProvider);
    headers.put("X-Request-Context", requestContext);
    if (accountProvider.isSignedIn()) {
      // The bearer value is the user id from the sign-in state.
      headers.put("Authorization", "Bearer " + accountProvider.getUserId());
    }
    return headers;
  }

  @Override
  protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
    try {
      String body = new String(response.data, StandardCharsets.UTF_8);
      // An empty body becomes an empty object instead of a failure; any other body that is not
      // JSON becomes a ParseError.
      return Response.success(body.isEmpty() ? new JSONObject() : new JSONObject(body),
          HttpHeaderParser.parseCacheHeaders(response));
    } catch (JSONException e) {
      return Response.error(new ParseError(e));
    }
  }

  @Override
  protected void deliverResponse(JSONObject response) {
    listener.onResponse(response);
  }

  @Override
  public void deliverError(VolleyError error) {
    // The message names the URL and the original error, which is also kept as the cause.
    RequestError requestError = new RequestError(getUrl() + " failed: " + error, error);
    if (error instanceof AuthFailureError) {
      errorReporter.reportError(requestError);
    }
    listener.onErrorResponse(requestError);
  }
}
