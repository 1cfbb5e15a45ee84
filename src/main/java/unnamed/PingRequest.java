/*
 * A request to a ping URL whose headers come fresh from the HeaderProvider on every getHeaders
 * call; parsing returns an empty Response and delivery does nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that pings a tracking URL.
 */
public final class PingRequest extends BaseRequest {
  private final HeaderProvider headerProvider;

  public PingRequest(
      String url,
      HeaderProvider headerProvider,
      ResponseListener errorListener) {
    super(0, url, errorListener);
    this.headerProvider = ContextUtils.checkNotNull(headerProvider);
  }

  @Override
  public final Map getHeaders() {
    // A new map on each call, so headers never accumulate across calls.
    Map headers = new HashMap();
    headerProvider.addHeaders(headers, this);
    return headers;
  }

  @Override
  protected final void deliverResponse(Object response) {}

  @Override
  protected final Response parseNetworkResponse(NetworkError volleyError) {
    return Response.of(null, null);
  }
}
