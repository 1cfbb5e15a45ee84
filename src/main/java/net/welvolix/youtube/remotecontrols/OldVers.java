/*
 * Shows the playback notification and registers a lock-screen RemoteControlClient on devices below
 * Lollipop, where RemoteControlsService picks this class. init must run first: it builds the
 * button actions, registers the media-button receiver and client, and shows the first
 * notification. After that, the service forwards player, time and new-video callbacks, and each
 * one rebuilds the notification or the client metadata from shared fields. Thumbnails load
 * asynchronously and replace the icon artwork as they arrive. onStop tears everything down once,
 * and the closed flag makes later calls and late image loads do nothing.
 */
package net.welvolix.youtube.remotecontrols;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.OG.AppState;
import net.welvolix.youtube.OG.PlayerState;
import net.welvolix.youtube.OGDownloadManager;
import net.welvolix.youtube.ResourceManager;
import net.welvolix.youtube.Utils;
import net.welvolix.youtube.downloader.Notifications;
import net.welvolix.youtube.loaders.BitmapLoader;

// Notification Style and Media Button Support

public class OldVers implements RCS {
	private NotificationManager notificationManager;
	private Context mContext;
	private ResourceManager Res;

	/**
	 * bitmap is the notification image (the mqdefault thumbnail) and lockBitmap is the lock-screen
	 * artwork (maxres or sd, cropped). onNewVideo resets both to the app icon.
	 */
	private Bitmap bitmap, lockBitmap;
	private Point size;

	ComponentName mbr;
	RemoteControlClient rcc;

	/**
	 * lastAction holds the play or pause button last shown, so a rebuild with a null action keeps
	 * that button.
	 */
	private Action next, previous, pause, play, lastAction;

	private PendingIntent contentIntent;

	private RemoteControlsService rcs;

	/**
	 * isShown picks startForeground for the first notification and notify for later ones. Both use
	 * id 1, which onStop cancels.
	 */
	private boolean isShown = false;
	private int icon;
	/**
	 * setDuration is true only until the first time tick after a new video, so the duration
	 * metadata is written once per video.
	 */
	private boolean setDuration = true;
	private long duration = 0;

	private boolean closed = false;

	public OldVers(RemoteControlsService remoteControlsService) {
		mContext = remoteControlsService.getApplicationContext();
		rcs = remoteControlsService;
		notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// Screen size in pixels, used only to crop the lock-screen artwork.
		size = Utils.getScreenSize(remoteControlsService.getBaseContext());
	}

	public void init() {
		closed = false;

		Res = ResourceManager.getManager(mContext);

		icon = Res.getDrawable("action_bar_logo_release");

		next = Notifications.generateAction(mContext, android.R.drawable.ic_media_next, Res.getString("playback_control_next"), ACTION_NEXT);
		previous = Notifications.generateAction(mContext, android.R.drawable.ic_media_previous, Res.getString("playback_control_previous"), ACTION_PREVIOUS);
		play = Notifications.generateAction(mContext, android.R.drawable.ic_media_play, Res.getString("resume_offline"), ACTION_PLAY);
		pause = Notifications.generateAction(mContext, android.R.drawable.ic_media_pause, Res.getString("pause_offline"), ACTION_PAUSE);

		// Tapping the notification opens the class of OG.WWA when it is non-null, and
		// OGDownloadManager otherwise.
		contentIntent = PendingIntent.getActivity(mContext, 0,
			new Intent(mContext, OG.WWA != null ? OG.WWA.getClass() : OGDownloadManager.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.setAction(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER),
			PendingIntent.FLAG_UPDATE_CURRENT);

		mbr = new ComponentName(mContext, MediaButtonReceiver.class);
		Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON);
		i.setComponent(mbr);

		rcc = new RemoteControlClient(PendingIntent.getBroadcast(mContext, 0, i, 0));

		// The receiver and client registered here are unregistered in onStop with the same mbr and
		// rcc references.
		OG.audioManager.registerMediaButtonEventReceiver(mbr);
		OG.audioManager.registerRemoteControlClient(rcc);
		rcc.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);

		// Starts in the playing state: this shows the foreground notification with the pause
		// button, then sets icon metadata and starts the thumbnail loads.
		onPlayerChange(PlayerState.Playing);
		onNewVideo();
	}

	private void updateFlags() {
		// Play/pause is always enabled, while previous and next follow the OG flags. With only
		// nextEnabled, the flags are PLAY_PAUSE | NEXT.
		rcc.setTransportControlFlags(
			(OG.previousEnabled ? RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS : 0)
				| RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE
				| (OG.nextEnabled ? RemoteControlClient.FLAG_KEY_MEDIA_NEXT : 0));
	}

	private void updateMetadata() {
		rcc.editMetadata(true)
			.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, lockBitmap)
			.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, OG.currentVideo.title)
			.putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, duration)
			.apply();
	}

	public void handleIntent(Intent intent) {
		// Assumes a non-null action; RemoteControlsService drops intents without one before
		// calling here.
		String action = intent.getAction();
		handleAction(action, this);
	}

	/** The player command of a notification or media-button action; Lollipop shares it. */
	static void handleAction(String action, RCS controls) {
		// Toggle rule: Error counts as paused and Loading counts as playing. Any other state, such
		// as Finished, ignores the toggle.
		if (action.equalsIgnoreCase(ACTION_PLAY_PAUSE)) {
			if (OG.playerState == PlayerState.Paused || OG.playerState == PlayerState.Error)
				OG.playVideo();
			else if (OG.playerState == PlayerState.Playing || OG.playerState == PlayerState.Loading)
				OG.pauseVideo();
		} else if (action.equalsIgnoreCase(ACTION_PLAY))
			OG.playVideo();
		else if (action.equalsIgnoreCase(ACTION_PAUSE))
			OG.pauseVideo();
		else if (action.equalsIgnoreCase(ACTION_PREVIOUS))
			OG.previousVideo();
		else if (action.equalsIgnoreCase(ACTION_NEXT))
			OG.nextVideo();
		else if (action.equalsIgnoreCase(ACTION_STOP))
			controls.onAppChange(AppState.Normal);
	}

	public void onStop() {
		// The guard makes teardown run once. stopSelf leads to the service's onDestroy, which
		// calls onStop again.
		if (!closed) {
			closed = true;

			OG.setOnStateChange(null);

			rcs.stopForeground(true);
			rcs.stopSelf();
			notificationManager.cancel(1);

			OG.audioManager.unregisterMediaButtonEventReceiver(mbr);
			OG.audioManager.unregisterRemoteControlClient(rcc);
		}
	}

	private void buildNotification(Action action) {
		// Before any button has been chosen, a null request cannot pick one, so nothing is shown.
		if (lastAction == null && action == null) {
			Log.d("WelvoLix", "lastAction == null && action == null");
			return;
		}

		if (action == null)
			action = lastAction;

		// A fresh RemoteViews is built on every call. The button row is filled in the order
		// previous, play/pause, next, and the optional buttons are skipped.
		RemoteViews contentView = new RemoteViews(mContext.getPackageName(), Res.getLayout("og_media"));
		Notification.Builder notifyBuilder = new Notification.Builder(mContext)
			.setSmallIcon(icon)
			.setContent(contentView)
			.setOngoing(true)
			.setContentIntent(contentIntent);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			notifyBuilder.setPriority(Notification.PRIORITY_MAX);

		contentView.setImageViewBitmap(android.R.id.icon, bitmap);
		contentView.setTextViewText(android.R.id.title, OG.currentVideo.title);
		contentView.setTextViewText(android.R.id.text1, OG.currentTime);

		contentView.removeAllViews(android.R.id.list);

		if (OG.previousEnabled)
			contentView.addView(android.R.id.list, Notifications.generateMediaActionButton(previous, mContext, Res, false));

		contentView.addView(android.R.id.list, Notifications.generateMediaActionButton(action, mContext, Res, false));

		if (OG.nextEnabled)
			contentView.addView(android.R.id.list, Notifications.generateMediaActionButton(next, mContext, Res, false));

		if (!isShown)
			rcs.startForeground(1, Notifications.build(notifyBuilder));
		else
			notificationManager.notify(1, Notifications.build(notifyBuilder));

		isShown = true;
		lastAction = action;
	}

	@Override
	public void onPlayerChange(PlayerState playerState) {
		// A Finished state while next is enabled matches no branch and leaves everything
		// unchanged.
		if (playerState == PlayerState.Finished && !OG.nextEnabled) {
			Log.d("WelvoLix", "playerState = Finished");
			this.onStop();
		} else if (playerState == PlayerState.Paused || playerState == PlayerState.Error) {
			rcc.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
			updateFlags();
			buildNotification(play);
		} else if (playerState == PlayerState.Playing || playerState == PlayerState.Loading) {
			rcc.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
			updateFlags();
			buildNotification(pause);
		}
	}

	@Override
	public void onAppChange(AppState appState) {
		if (appState == AppState.Normal) {
			Log.d("WelvoLix", "appState = Normal");
			this.onStop();
		}
	}

	@Override
	public void onTimeChange(Long time, Long duration) {
		// Only the first tick per video stores the duration; later ticks just refresh the
		// notification text from OG.currentTime.
		if (setDuration) {
			this.duration = duration;
			updateMetadata();

			setDuration = false;
		}

		// A null action keeps the current play/pause button.
		buildNotification(null);
	}

	@Override
	public void onNewVideo() {
		setDuration = true;
		duration = 0;
		// The app icon stands in as artwork until a thumbnail load completes.
		bitmap = BitmapFactory.decodeResource(mContext.getResources(), icon);
		lockBitmap = bitmap;

		updateMetadata();
		// The mq thumbnail feeds the notification and the maxres thumbnail feeds the lock screen;
		// onLoadComplete matches them by URL substring.
		loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/mqdefault.jpg");
		loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/maxresdefault.jpg");
	}

	public void loadImage(String url) {
		BitmapLoader bitmapLoader = new BitmapLoader(url);
		bitmapLoader.setOnLoadCompleteListener(new BitmapLoader.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(Bitmap bitmap) {
				// A load that ends after onStop posts nothing.
				if (closed)
					return;
				// The match uses contains, so the mqdefault_live and maxresdefault_live fallbacks
				// are handled by the same branches.
				if (url.contains("mqdefault")) {
					OldVers.this.bitmap = bitmap;
					buildNotification(null);
				} else if (url.contains("maxresdefault") || url.contains("sddefault")) {
					// Center-crop the lock screen artwork to the screen size
					boolean cropX = bitmap.getWidth() > size.x;
					boolean cropY = bitmap.getHeight() > size.y;

					if (cropX || cropY) {
						// Example: a 1280x720 image on a 720x1280 screen gives cropX true and
						// cropY false, so createBitmap takes x=280, y=0, width 720, height 720.
						// The negative dHeight is unused.
						int dWidth = (bitmap.getWidth() - size.x) / 2, dHeight = (bitmap.getHeight() - size.y) / 2;

						bitmap = Bitmap.createBitmap(bitmap,
							!cropX ? 0 : dWidth,
							!cropY ? 0 : dHeight,
							cropX ? size.x : bitmap.getWidth(),
							cropY ? size.y : bitmap.getHeight());
					}

					lockBitmap = bitmap;
					updateMetadata();
				}
			}

			@Override
			public void onError(Exception e) {
				// Fallback chain: maxres goes to sd, and maxres_live goes to sd_live. Any other
				// non-live URL (mq or sd) tries both live variants, and a failed live mq or sd URL
				// stops the chain.
				if (url.contains("maxresdefault.jpg"))
					loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/sddefault.jpg");
				else if (url.contains("maxresdefault_live.jpg"))
					loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/sddefault_live.jpg");
				else if (!url.contains("live")) {
					loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/mqdefault_live.jpg");
					loadImage(BitmapLoader.thumbs(mContext) + OG.currentVideo.id + "/maxresdefault_live.jpg");
				}
			}
		});
		bitmapLoader.execute();
	}

	/**
	 * Plain holder for one notification button, built in init by Notifications.generateAction.
	 */
	public static class Action {
		public int icon;
		public CharSequence title;
		public PendingIntent actionIntent;

		public Action(int icon, CharSequence title, PendingIntent intent) {
			this.icon = icon;
			this.title = title;
			this.actionIntent = intent;
		}
	}
}
