/*
 * Shows the Settings fragment as the whole content.
 */
package net.welvolix.youtube;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts the Settings screen.
 */
public class PreferenceActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment is restored, so adding it again would duplicate it.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().replace(android.R.id.content, new Settings()).commit();
	}
}
