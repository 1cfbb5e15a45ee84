/*
 * Carries the offline cache's inputs in final fields that the constructor sets once. dir is a
 * ValueSupplier, so the directory is fetched when used rather than fixed here.
 * OfflineCaches.create is the public way to build one, since the constructor is package-private.
 */
package unnamed;

import java.security.Key;
import java.util.concurrent.Executor;

/** The offline video cache: its directory, user agent, key, format, config, executor and store. */
public class OfflineCache {
  public final ValueSupplier dir;
  public final String userAgent;
  public final Key key;
  public final FormatSelector selector;
  public final OfflineConfig config;
  public final Executor executor;
  public final OfflineStore store;

  OfflineCache(ValueSupplier dir, String userAgent, Key key, FormatSelector selector,
      OfflineConfig config, Executor executor, OfflineStore store) {
    this.dir = dir;
    this.userAgent = userAgent;
    this.key = key;
    this.selector = selector;
    this.config = config;
    this.executor = executor;
    this.store = store;
  }
}
