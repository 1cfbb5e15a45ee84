/*
 * Sends a tracking ping. It expands macros in the URL, lets the UrlResolver rewrite the parsed
 * URL, and queues a PingRequest on the Volley queue only while NetworkStatus reports connected;
 * otherwise the request is dropped. The User-Agent value is fixed at construction and shared by
 * every request through one UserAgentHeaderProvider.
 */
package unnamed;

import android.net.Uri;

import com.android.volley.RequestQueue;

import java.util.Map;

/**
 * Sends pings to tracking URLs.
 */
public final class PingTracker implements PingListener {
  private final NetworkStatus connectivity;
  private final UrlResolver endpointResolver;
  private final RequestQueue requestQueue;
  private HeaderProvider headerProvider;

  public PingTracker(
      String clientName,
      String clientVersion,
      RequestQueue requestQueue,
      NetworkStatus connectivity,
      UrlResolver endpointResolver) {
    this.requestQueue = ContextUtils.checkNotNull(requestQueue);
    this.connectivity = ContextUtils.checkNotNull(connectivity);
    this.endpointResolver = ContextUtils.checkNotNull(endpointResolver);
    String userAgentHeader;
    String userAgent = UrlUtils.getUserAgent();
    // Name and version are appended only when neither is reported empty; for example, agent UA,
    // name app and version 2 give "UA app app_version/2".
    if (UrlUtils.isEmpty(clientName) || UrlUtils.isEmpty(clientVersion)) {
      userAgentHeader = userAgent;
    } else {
      userAgentHeader = String.format("%s %s app_version/%s", userAgent,
          clientName, clientVersion);
    }
    headerProvider = new UserAgentHeaderProvider(userAgentHeader);
  }

  @Override
  public final void ping(String url, Map macros) {
    String pingWebpage = UrlUtils.expandMacros(url, macros);
    UrlBuilder builder = UrlBuilder.fromUri(Uri.parse(pingWebpage));
    // resolve endpoint
    builder = endpointResolver.resolve(builder);
    // create request
    PingRequest request = new PingRequest(
        builder.builder.build().toString(), headerProvider, PingDefaults.ERROR_LISTENER);
    // The request is built and resolved before this check, so that work happens even when the
    // request is then discarded.
    if (connectivity.isConnected()) {
      String message = String.valueOf(request.getUrl());
      if (message.length() != 0) {
        "Pinging ".concat(message);
      } else {
        new String("Pinging ");
      }
      requestQueue.add(request);
    }
  }
}
