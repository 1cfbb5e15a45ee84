/*
 * Lets a component create the store for search history.
 */
package unnamed;

public interface OfflineComponent {
  SearchHistoryStore createSearchHistoryStore();
}
