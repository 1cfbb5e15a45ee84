package unnamed;

import android.content.SharedPreferences;

/**
 * Offline download settings: the storage limit in bytes and the preferred format. They follow the
 * offline preferences (SettingsActivity.OfflinePrefsFragment), so each change is in the fields at
 * once.
 */
public class DownloadSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
  public long storageLimit;
  public String formatPreference;

  public DownloadSettings(SharedPreferences prefs) {
    // The preferences keep listeners weakly; the component keeps this object.
    prefs.registerOnSharedPreferenceChangeListener(this);
    onSharedPreferenceChanged(prefs, null);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // The preference holds megabytes.
    storageLimit = Long.parseLong(prefs.getString("offline_storage_limit", "2048")) << 20;
    formatPreference = prefs.getString("offline_quality", "360p");
  }

  public String getFormatPreference() {
    return formatPreference;
  }
}
