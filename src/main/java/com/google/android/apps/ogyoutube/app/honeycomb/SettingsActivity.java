package com.google.android.apps.ogyoutube.app.honeycomb;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import unnamed.R;

/**
 * The settings screen. It is opened on one fragment with ":android:show_fragment", and only the
 * offline preferences may be shown that way.
 */
public class SettingsActivity extends PreferenceActivity {
  @Override
  protected boolean isValidFragment(String fragmentName) {
    return OfflinePrefsFragment.class.getName().equals(fragmentName);
  }

  /** The offline download preferences that DownloadSettings reads. */
  public static class OfflinePrefsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.offline_prefs);
    }
  }
}
