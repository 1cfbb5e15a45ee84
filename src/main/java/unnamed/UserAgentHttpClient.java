/*
 * Decorates another HttpClient. Each of the eight execute overloads passes its request through
 * sign() and then hands it to the wrapped client, along with the target, handler and context
 * unchanged. getParams and getConnectionManager read straight through to that client. The header
 * is added only when it is absent, so a request that already carries its own User-Agent keeps it.
 * Responses and IOExceptions come back from the wrapped client as they are.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Sends every request through the wrapped client with the app's User-Agent, unless the request
 * names its own (a ping does).
 */
public final class UserAgentHttpClient implements HttpClient {
  private final HttpClient client;
  /**
   * The value written into any request that has no User-Agent header.
   */
  private final String userAgent;

  public UserAgentHttpClient(Context context, HttpClient client, String userAgent) {
    this.client = client;
    this.userAgent = userAgent;
  }

  /**
   * Changes the request in place and returns that same object, so each execute call can sign its
   * argument inline; the generic type lets HttpUriRequest arguments stay on the overloads that
   * take one.
   */
  private <T extends HttpRequest> T sign(T request) {
    if (!request.containsHeader("User-Agent")) {
      request.setHeader("User-Agent", userAgent);
    }
    return request;
  }

  @Override
  public HttpParams getParams() {
    return client.getParams();
  }

  @Override
  public ClientConnectionManager getConnectionManager() {
    return client.getConnectionManager();
  }

  @Override
  public HttpResponse execute(HttpUriRequest request) throws IOException {
    return client.execute(sign(request));
  }

  @Override
  public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
    return client.execute(sign(request), context);
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
    return client.execute(target, sign(request));
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context) throws IOException {
    return client.execute(target, sign(request), context);
  }

  /**
   * The handler overloads sign the request the same way; the handler then receives the wrapped
   * client's response.
   */
  @Override
  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler) throws IOException {
    return client.execute(sign(request), handler);
  }

  @Override
  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler, HttpContext context) throws IOException {
    return client.execute(sign(request), handler, context);
  }

  @Override
  public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler) throws IOException {
    return client.execute(target, sign(request), handler);
  }

  @Override
  public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler, HttpContext context) throws IOException {
    return client.execute(target, sign(request), handler, context);
  }
}
