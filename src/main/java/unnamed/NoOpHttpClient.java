/*
 * Acts as an Apache CloseableHttpClient that never reaches the network. Executing a request throws
 * UnsupportedOperationException, as does asking for its params or connection manager.
 */
package unnamed;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * A client that sends nothing: used when the app's holder is not ready.
 */
public final class NoOpHttpClient extends CloseableHttpClient {
  @Override
  protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context) {
    // CloseableHttpClient's execute calls route here, so a request fails at once instead of being
    // sent.
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
  }

  @Override
  public HttpParams getParams() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ClientConnectionManager getConnectionManager() {
    throw new UnsupportedOperationException();
  }
}
