/*
 * Bundles what background audio needs for one activity: the policy, an offline dialog state built
 * from it, a now-playing notification and the playback tracker. The dialog state and notification
 * are created here, while the policy and tracker are kept as given. resetDialog returns the dialog
 * state to its starting values, and a sign-out event dismisses the dialog if it is showing.
 */
package unnamed;

import android.app.Activity;

public final class BackgroundAudioComponent {

	public BackgroundAudioPolicy audioPolicy;

	public OfflineDialogState offlineDialog;

	public NowPlayingNotification notification;

	public PlaybackTracker tracker;

	public boolean dialogShown;

	public BackgroundAudioComponent(Activity activity, BackgroundAudioPolicy backgroundAudioPolicy,
			EventLogger eventLogger, ImageLoader imageLoader, PlaybackTracker playbackTracker) {
		audioPolicy = backgroundAudioPolicy;
		offlineDialog = new OfflineDialogState(activity, backgroundAudioPolicy, eventLogger, playbackTracker);
		notification = new NowPlayingNotification(activity, imageLoader);
		tracker = playbackTracker;
		dialogShown = false;
	}

	public final void resetDialog() {
		OfflineDialogState offlineDialogState = offlineDialog;
		// Same starting state value the OfflineDialogState constructor sets; the timestamp and the
		// pending request and response are cleared as well.
		offlineDialogState.dialogState = 1;
		offlineDialogState.timestamp = 0L;
		offlineDialogState.reset();
	}

	@EventSubscriber
	private void handleSignOutEvent(SignOutEvent signOutEvent) {
		OfflineDialogState offlineDialogState = offlineDialog;
		if (offlineDialogState.dialog != null && offlineDialogState.dialog.isShowing()) {
			offlineDialogState.dialog.dismiss();
		}
	}
}
