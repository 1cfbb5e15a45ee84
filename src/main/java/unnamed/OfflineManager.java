/*
 * Lets a component reach the provider of per-account offline ad stores.
 */
package unnamed;

public interface OfflineManager {
  OfflineAdStoreProvider getAdStoreProvider();
}
