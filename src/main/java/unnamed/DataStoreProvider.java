/*
 * Lets a component hand out its DataStore, which holds the byte pool and cache folder.
 */
package unnamed;

public interface DataStoreProvider {
  DataStore getDataStore();
}
