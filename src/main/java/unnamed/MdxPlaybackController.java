/*
 * Keeps a media queue in step with a remote playback session. start registers with the session
 * event bus, the player events and the session manager, and polls the current player's position
 * once a second through ProgressUpdateHandler into playbackPosition; stop undoes all of it.
 * PlayerChangeListener uses that polled position to restore the queue index when the remote player
 * goes away. The started flag makes repeated start or stop calls do nothing.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.content.Context;
import android.os.Handler;

public final class MdxPlaybackController implements PlaybackLifecycle {
	int playbackPosition;
	MdxPlayer player;
	private boolean started;

	final Context appContext;
	final MediaQueue mediaQueue;

	private final EventBus mdxSession;
	private final MdxSessionManager sessionManager;
	private final PlayerEvents playerEvents;
	private final PlayerStateListener playerStateListener;
	private final SelectionListener selectionListener;
	private final Handler progressHandler;

	public MdxPlaybackController(Context context, EventBus mdxSession, MediaQueue mediaQueue,
			MdxSessionManager sessionManager, PlayerEvents playerEvents) {
		// The application context rather than the given one is kept; PlayerChangeListener uses it
		// to start the player service.
		appContext = checkNotNull(context).getApplicationContext();
		this.mdxSession = checkNotNull(mdxSession);
		this.mediaQueue = checkNotNull(mediaQueue);
		this.sessionManager = checkNotNull(sessionManager);
		this.playerEvents = checkNotNull(playerEvents);
		playerStateListener = new PlayerStateAdapter(this);
		selectionListener = new PlayerChangeListener(this);
		progressHandler = new ProgressUpdateHandler(this);
	}

	// PlaybackLifecycle implementation
	@Override
	public final void start() {
		if (!started) {
			mdxSession.register(this);
			playerEvents.register(playerStateListener);
			sessionManager.register(selectionListener);
			// Picks up a player selected before start; polling begins only if there is one,
			// otherwise PlayerChangeListener starts it when a player appears.
			player = sessionManager.currentPlayer;
			if (player != null) {
				startProgressUpdates();
			}
			started = true;
		}
	}

	// PlaybackLifecycle implementation
	@Override
	public final void stop() {
		if (started) {
			mdxSession.unregister(this);
			playerEvents.unregister(playerStateListener);
			sessionManager.unregister(selectionListener);
			player = null;
			stopProgressUpdates();
			started = false;
		}
	}

	void startProgressUpdates() {
		// Message 0 is the only one ProgressUpdateHandler acts on; it re-posts itself every second
		// until removeMessages(0) clears it.
		progressHandler.sendEmptyMessage(0);
	}

	void stopProgressUpdates() {
		progressHandler.removeMessages(0);
	}

	@EventSubscriber
	private void handleMdxPlaybackChangedEvent(MdxPlaybackChangedEvent event) {
		MdxPlaybackState playbackState = event.state;
		if (playbackState.isEmpty() || !"".equals(playbackState.videoId)) {
			// Each accepted change appends an item at position 0 marked as coming from the remote
			// queue.
			MediaQueueItem item = new MediaQueueItem(
					playbackState.title,
					playbackState.videoId,
					playbackState.thumbnailUrl,
					0,
					QueueSource.REMOTE_QUEUE);

			mediaQueue.addItem(item);
		}
	}
}
