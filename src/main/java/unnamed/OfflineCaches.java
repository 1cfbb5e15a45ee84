/*
 * Public factory for OfflineCache. create passes its arguments straight to the package-private
 * constructor, and the private constructor here prevents instances.
 */
package unnamed;

import java.security.Key;
import java.util.concurrent.Executor;

public final class OfflineCaches {
  private OfflineCaches() {
  }

  public static OfflineCache create(ValueSupplier dir, String userAgent, Key key,
      FormatSelector selector, OfflineConfig config, Executor executor, OfflineStore store) {
    return new OfflineCache(dir, userAgent, key, selector, config, executor, store);
  }
}
