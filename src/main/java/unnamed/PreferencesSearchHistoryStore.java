package unnamed;

import android.content.SharedPreferences;

/** Search history kept in the shared preferences. */
public class PreferencesSearchHistoryStore implements SearchHistoryStore {
  private final SharedPreferences preferences;

  public PreferencesSearchHistoryStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
