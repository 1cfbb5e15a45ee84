/*
 * Contract between RemoteControlsService and its controls: intent action names, a single init
 * call, then state callbacks and onStop.
 */
package net.welvolix.youtube.remotecontrols;

import android.content.Intent;

import net.welvolix.youtube.OG;

public interface RCS {
	/**
	 * OldVers.handleAction compares these case-insensitively against intent actions.
	 */
	public static final String ACTION_PLAY_PAUSE = "action_play_pause";
	public static final String ACTION_PLAY = "action_play";
	public static final String ACTION_PAUSE = "action_pause";
	public static final String ACTION_PREVIOUS = "action_previous";
	public static final String ACTION_NEXT = "action_next";
	public static final String ACTION_STOP = "action_stop";

	public void init();

	public void handleIntent(Intent intent);

	public void onStop();

	public void onPlayerChange(OG.PlayerState playerState);

	public void onAppChange(OG.AppState appState);

	public void onTimeChange(Long time, Long duration);

	public void onNewVideo();
}
