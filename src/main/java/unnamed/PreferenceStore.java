/*
 * Wraps one SharedPreferences instance in a public final field that callers read and write.
 */
package unnamed;

import android.content.SharedPreferences;

/** The app's shared preferences. */
public class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
