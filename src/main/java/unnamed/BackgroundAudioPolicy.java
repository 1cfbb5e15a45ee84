/*
 * Decides from a stored preference whether audio should keep playing in the background, and
 * remembers whether the background-audio settings dialog should still be shown. The stored policy
 * string is compared with resource strings read once in the constructor.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

public final class BackgroundAudioPolicy {
	private final String defaultPolicy;
	private final String headsetPolicyValue;
	public final Context context;
	private final SharedPreferences preferences;
	private final AudioManager audioManager;

	public BackgroundAudioPolicy(Context context, SharedPreferences sharedPreferences) {
		this.context = checkNotNull(context);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		preferences = checkNotNull(sharedPreferences);
		context.getString(R.string.background_audio_policy_off);
		headsetPolicyValue = context.getString(R.string.background_audio_policy_headset);
		defaultPolicy = context.getString(R.string.background_audio_policy_always);
	}

	/**
	 * True for the "always" value, which is also what getPolicy returns when nothing is stored;
	 * for the headset value, true only while a wired headset, A2DP or SCO Bluetooth output is on;
	 * any other stored value gives false.
	 */
	public final boolean shouldPlayInBackground() {
		return getPolicy().equals(defaultPolicy)
				|| (getPolicy().equals(headsetPolicyValue)
						&& (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager
								.isBluetoothScoOn()));
	}

	public final boolean shouldShowSettingsDialog() {
		// Defaults to true, so the dialog keeps showing until disableSettingsDialog stores false.
		return preferences.getBoolean("show_background_audio_settings_dialog", true);
	}

	public final void disableSettingsDialog() {
		preferences.edit().putBoolean("show_background_audio_settings_dialog", false).apply();
	}

	private String getPolicy() {
		return preferences.getString("background_audio_policy", defaultPolicy);
	}
}
