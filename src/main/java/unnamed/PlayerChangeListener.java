/*
 * Reacts to the session manager switching remote players by tearing down or starting playback
 * around MdxPlaybackController.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.ogyoutube.core.player.BackgroundPlayerService;

final class PlayerChangeListener implements SelectionListener {
	private MdxPlaybackController controller;

	PlayerChangeListener(MdxPlaybackController controller) {
		this.controller = controller;
	}

	// SelectionListener implementation
	@Override
	public final void onPlayerChanged(MdxPlayer player, boolean isMdxPlayer) {
		if (player == null) {
			// Only losing an existing player triggers teardown: the queue is paused and saved, its
			// index set to the last polled position, then cleared, and the controller stopped.
			if (controller.player != null) {
				MdxPlaybackController mdxController = controller;
				mdxController.mediaQueue.pause();
				mdxController.mediaQueue.saveQueue();
				mdxController.mediaQueue.setIndex(mdxController.playbackPosition);
				mdxController.mediaQueue.clear();
				mdxController.stopProgressUpdates();
				controller.stop();
			}
		} else {
			MdxPlaybackController mdxController = controller;
			// A new player starts BackgroundPlayerService with background_mode false and begins
			// position polling.
			Intent i = new Intent(mdxController.appContext, BackgroundPlayerService.class);
			i.putExtra("background_mode", false);
			mdxController.appContext.startService(i);
			mdxController.startProgressUpdates();
		}
		// Runs after stop, which nulls the player, so in both branches the field ends up holding
		// the given player.
		controller.player = player;
	}

}
