/*
 * Shows playback controls on the lock screen and in notification 1. init builds the notification
 * actions, a launch intent and an active MediaSession whose callbacks call OG.playVideo,
 * pauseVideo, nextVideo and previousVideo. It then shows the playing state and requests the
 * current video's images. The RCS callbacks keep the session's playback state, its metadata and
 * the notification in step. The first notification goes through startForeground and later ones
 * through notify. onStop tears everything down once, and its closed flag turns late image
 * callbacks into no-ops.
 */
package net.welvolix.youtube.remotecontrols;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.OG.AppState;
import net.welvolix.youtube.OG.PlayerState;
import net.welvolix.youtube.OGDownloadManager;
import net.welvolix.youtube.ResourceManager;
import net.welvolix.youtube.Utils;
import net.welvolix.youtube.downloader.Notifications;
import net.welvolix.youtube.loaders.BitmapLoader;

/**
 * Controls from API 21: a MediaSession (media buttons, lock screen) and a MediaStyle notification
 * (id 1) with previous, play/pause and next. Behaves as OldVers.
 */
@SuppressWarnings("deprecation")
public class Lollipop implements RCS {
	private final RemoteControlsService rcs;
	private final Context mContext;
	private final NotificationManager notificationManager;
	/**
	 * Screen size in pixels, used to centre-crop large lock-screen artwork.
	 */
	private final Point size;
	private ResourceManager Res;
	private MediaSession session;
	/**
	 * lastAction is the play or pause action last shown; a refresh that passes no action reuses
	 * it.
	 */
	private OldVers.Action next, previous, pause, play, lastAction;
	private PendingIntent contentIntent;
	private Bitmap bitmap, lockBitmap;
	private int icon;
	/**
	 * When true, the next time update writes the duration into the metadata. onNewVideo sets it
	 * again, so this happens once per video.
	 */
	private boolean isShown = false, closed = false, setDuration = true;
	private long duration = 0;

	public Lollipop(RemoteControlsService remoteControlsService) {
		mContext = remoteControlsService.getApplicationContext();
		rcs = remoteControlsService;
		notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		size = Utils.getScreenSize(remoteControlsService.getBaseContext());
	}

	public void init() {
		// Reset so that late callbacks and a later onStop work again after an earlier stop.
		closed = false;
		Res = ResourceManager.getManager(mContext);
		icon = Res.getDrawable("action_bar_logo_release");
		next = Notifications.generateAction(mContext, android.R.drawable.ic_media_next, Res.getString("playback_control_next"), ACTION_NEXT);
		previous = Notifications.generateAction(mContext, android.R.drawable.ic_media_previous, Res.getString("playback_control_previous"), ACTION_PREVIOUS);
		play = Notifications.generateAction(mContext, android.R.drawable.ic_media_play, Res.getString("resume_offline"), ACTION_PLAY);
		pause = Notifications.generateAction(mContext, android.R.drawable.ic_media_pause, Res.getString("pause_offline"), ACTION_PAUSE);
		// Targets the class of OG.WWA when that is set, otherwise OGDownloadManager.
		// FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
		contentIntent = PendingIntent.getActivity(mContext, 0,
			new Intent(mContext, OG.WWA != null ? OG.WWA.getClass() : OGDownloadManager.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.setAction(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER),
			PendingIntent.FLAG_UPDATE_CURRENT);

		session = new MediaSession(mContext, "NortaVo");
		session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
		session.setCallback(new MediaSession.Callback() {
			@Override
			public void onPlay() {
				OG.playVideo();
			}
			@Override
			public void onPause() {
				OG.pauseVideo();
			}
			@Override
			public void onSkipToNext() {
				OG.nextVideo();
			}
			@Override
			public void onSkipToPrevious() {
				OG.previousVideo();
			}
			@Override
			public void onStop() {
				// Stop is handled like AppState.Normal, which runs onStop.
				onAppChange(AppState.Normal);
			}
		});
		session.setActive(true);

		// Starts in the playing state, so the first notification shows the pause button.
		onPlayerChange(PlayerState.Playing);
		onNewVideo();
	}

	private void setState(int state) {
		session.setPlaybackState(new PlaybackState.Builder()
			.setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_STOP
				| (OG.previousEnabled ? PlaybackState.ACTION_SKIP_TO_PREVIOUS : 0)
				| (OG.nextEnabled ? PlaybackState.ACTION_SKIP_TO_NEXT : 0))
			.setState(state, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1f)
			.build());
	}

	private void updateMetadata() {
		session.setMetadata(new MediaMetadata.Builder()
			.putBitmap(MediaMetadata.METADATA_KEY_ART, lockBitmap)
			.putString(MediaMetadata.METADATA_KEY_TITLE, OG.currentVideo.title)
			.putLong(MediaMetadata.METADATA_KEY_DURATION, duration)
			.build());
	}

	public void handleIntent(Intent intent) {
		OldVers.handleAction(intent.getAction(), this);
	}

	public void onStop() {
		// closed makes teardown run once: stopping the service, cancelling notification 1 and
		// releasing the session.
		if (!closed) {
			closed = true;
			OG.setOnStateChange(null);
			rcs.stopForeground(true);
			rcs.stopSelf();
			notificationManager.cancel(1);
			session.release();
		}
	}

	/** A null action keeps the last play/pause button (time and artwork refreshes). */
	private void buildNotification(OldVers.Action action) {
		// Nothing has been shown yet, so a time or artwork refresh has no button to reuse and is
		// skipped.
		if (lastAction == null && action == null)
			return;
		if (action == null)
			action = lastAction;
		Notification.Builder builder = new Notification.Builder(mContext)
			.setSmallIcon(icon)
			.setLargeIcon(bitmap)
			.setContentTitle(OG.currentVideo.title)
			.setContentText(OG.currentTime)
			.setOngoing(true)
			.setVisibility(Notification.VISIBILITY_PUBLIC)
			.setContentIntent(contentIntent);
		if (OG.previousEnabled)
			builder.addAction(previous.icon, previous.title, previous.actionIntent);
		builder.addAction(action.icon, action.title, action.actionIntent);
		if (OG.nextEnabled)
			builder.addAction(next.icon, next.title, next.actionIntent);
		builder.setStyle(new Notification.MediaStyle()
			.setMediaSession(session.getSessionToken())
			.setShowActionsInCompactView(OG.previousEnabled ? 1 : 0));

		// The first build must move the service to the foreground; later builds only replace
		// notification 1.
		if (!isShown)
			rcs.startForeground(1, builder.build());
		else
			notificationManager.notify(1, builder.build());
		isShown = true;
		lastAction = action;
	}

	@Override
	public void onPlayerChange(PlayerState playerState) {
		// Finished with no next video ends the controls. Finished with OG.nextEnabled matches no
		// branch and changes nothing.
		if (playerState == PlayerState.Finished && !OG.nextEnabled)
			this.onStop();
		else if (playerState == PlayerState.Paused || playerState == PlayerState.Error) {
			setState(PlaybackState.STATE_PAUSED);
			buildNotification(play);
		} else if (playerState == PlayerState.Playing || playerState == PlayerState.Loading) {
			setState(PlaybackState.STATE_PLAYING);
			buildNotification(pause);
		}
	}

	@Override
	public void onAppChange(AppState appState) {
		if (appState == AppState.Normal)
			this.onStop();
	}

	@Override
	public void onTimeChange(Long time, Long duration) {
		if (setDuration) {
			this.duration = duration;
			updateMetadata();
			setDuration = false;
		}
		buildNotification(null);
	}

	@Override
	public void onNewVideo() {
		setDuration = true;
		duration = 0;
		// Both images start as the app icon and are replaced as the thumbnails arrive.
		bitmap = BitmapFactory.decodeResource(mContext.getResources(), icon);
		lockBitmap = bitmap;
		updateMetadata();
		// The two requests are independent and may complete in either order.
		loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/mqdefault.jpg");
		loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/maxresdefault.jpg");
	}

	/** mqdefault feeds the notification, maxresdefault/sddefault the lock screen; fallbacks as in OldVers. */
	public void loadImage(final String url) {
		BitmapLoader bitmapLoader = new BitmapLoader(url);
		bitmapLoader.setOnLoadCompleteListener(new BitmapLoader.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(Bitmap bitmap) {
				if (closed)
					return;
				// The URL, not the bitmap, decides where a result goes. mqdefault and
				// mqdefault_live feed the notification, and every other image feeds the lock
				// screen.
				if (url.contains("mqdefault")) {
					Lollipop.this.bitmap = bitmap;
					buildNotification(null);
				} else {
					// Only a dimension larger than the screen is cropped, around its centre. For
					// example, a 1280x720 image on a 1080x1920 screen becomes 1080x720, starting
					// at x = (1280 − 1080) / 2 = 100.
					boolean cropX = bitmap.getWidth() > size.x, cropY = bitmap.getHeight() > size.y;
					if (cropX || cropY)
						bitmap = Bitmap.createBitmap(bitmap,
							cropX ? (bitmap.getWidth() - size.x) / 2 : 0,
							cropY ? (bitmap.getHeight() - size.y) / 2 : 0,
							cropX ? size.x : bitmap.getWidth(),
							cropY ? size.y : bitmap.getHeight());
					lockBitmap = bitmap;
					updateMetadata();
				}
			}

			@Override
			public void onError(Exception e) {
				String base = BitmapLoader.thumbs(mContext) + OG.currentVideo.id;
				// maxresdefault falls back to sddefault, and maxresdefault_live to sddefault_live.
				// Any other image without "live" in its URL (mqdefault or sddefault) retries both
				// live variants. Any other failing live image ends the chain.
				if (url.contains("maxresdefault.jpg"))
					loadImage(base + "/sddefault.jpg");
				else if (url.contains("maxresdefault_live.jpg"))
					loadImage(base + "/sddefault_live.jpg");
				else if (!url.contains("live")) {
					loadImage(base + "/mqdefault_live.jpg");
					loadImage(base + "/maxresdefault_live.jpg");
				}
			}
		});
		bitmapLoader.execute();
	}
}
