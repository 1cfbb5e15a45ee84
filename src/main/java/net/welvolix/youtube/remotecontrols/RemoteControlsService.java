/*
 * Foreground service that creates one controls object on its first start: Lollipop on API 21 and
 * up, OldVers below. It passes itself to OG.setOnStateChange and forwards each state callback to
 * that object. Later start commands carry button actions through to the controls. Destruction
 * clears the listener and calls controls.onStop, which is guarded against repeats.
 */
package net.welvolix.youtube.remotecontrols;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import net.welvolix.youtube.OG;

public class RemoteControlsService extends Service implements OG.OnStateChange {
	RCS controls;

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The listener is cleared before onStop, so no state callback reaches controls during
		// teardown.
		OG.setOnStateChange(null);

		Log.d("WelvoLix", "RemoteControlsService onDestroy");

		if (controls != null)
			controls.onStop();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void handleIntent(Intent intent) {
		if (intent == null || intent.getAction() == null)
			return;

		controls.handleIntent(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The first start only creates and initializes controls, and its intent action is not
		// handled. Each later start passes its intent on.
		if (controls == null) {
			OG.setOnStateChange(this);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				controls = new Lollipop(this);
			else
				controls = new OldVers(this);

			controls.init();
		} else
			handleIntent(intent);

		// START_NOT_STICKY keeps the system from recreating the service after it is killed, unless
		// start intents are pending.
		return START_NOT_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void onPlayerChange(OG.PlayerState playerState) {
		if (controls != null)
			controls.onPlayerChange(playerState);
	}

	@Override
	public void onAppChange(OG.AppState appState) {
		if (controls != null)
			controls.onAppChange(appState);
	}

	@Override
	public void onTimeChange(Long time, Long duration) {
		if (controls != null)
			controls.onTimeChange(time, duration);
	}

	@Override
	public void onNewVideo() {
		if (controls != null)
			controls.onNewVideo();
	}
}
