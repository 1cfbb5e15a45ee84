/*
 * Maps each media-button press to a playback action and starts RemoteControlsService with that
 * action set on the intent. The service is started only for a key-down event with a known key
 * code; missing events, key releases and other keys start nothing.
 */
package net.welvolix.youtube.remotecontrols;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Turns media key presses into RemoteControlsService actions.
 */
public class MediaButtonReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		// Only the press is handled; otherwise each button would send its action twice, once on
		// key down and again on key up.
		if (event == null || event.getAction() != KeyEvent.ACTION_DOWN)
			return;
		String action;
		switch (event.getKeyCode()) {
		// The headset hook key falls through, so it acts as play/pause.
		case KeyEvent.KEYCODE_HEADSETHOOK:
		case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: action = RCS.ACTION_PLAY_PAUSE; break;
		case KeyEvent.KEYCODE_MEDIA_PLAY: action = RCS.ACTION_PLAY; break;
		case KeyEvent.KEYCODE_MEDIA_PAUSE: action = RCS.ACTION_PAUSE; break;
		case KeyEvent.KEYCODE_MEDIA_NEXT: action = RCS.ACTION_NEXT; break;
		case KeyEvent.KEYCODE_MEDIA_PREVIOUS: action = RCS.ACTION_PREVIOUS; break;
		case KeyEvent.KEYCODE_MEDIA_STOP: action = RCS.ACTION_STOP; break;
		// Any other key leaves action unset, so the method returns before starting the service.
		default: return;
		}
		context.startService(new Intent(context, RemoteControlsService.class).setAction(action));
	}
}
