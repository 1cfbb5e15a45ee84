/*
 * Wraps a Volley success result; of() casts the cache entry to Cache.Entry, so an object of any
 * other type throws ClassCastException.
 */
package unnamed;

import com.android.volley.Cache;

/**
 * A parsed reply; of(result, cacheEntry) is a success.
 */
public final class Response {
  final com.android.volley.Response<Object> response;

  private Response(com.android.volley.Response<Object> response) {
    this.response = response;
  }

  public static Response of(Object result, Object cacheEntry) {
    return new Response(com.android.volley.Response.success(result, (Cache.Entry) cacheEntry));
  }
}
