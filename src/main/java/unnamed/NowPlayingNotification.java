/*
 * Shows and updates a single now-playing notification, always posted under id 1005 so each show
 * replaces the last. show fills in title and state and posts at once, and for a video whose
 * thumbnail is not loaded yet asks the image loader for it. NowPlayingThumbnailCallback then crops
 * the image and reposts only if that video is still pending and the notification still visible.
 * dismiss cancels the notification and clears visible, so thumbnails arriving later are dropped.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import net.welvolix.youtube.loaders.BitmapLoader;

public final class NowPlayingNotification {
	public boolean visible;

	public String pendingVideoId;

	/**
	 * Written by the thumbnail callback once its bitmap is attached; show compares against it to
	 * keep the current thumbnail.
	 */
	public volatile String loadedVideoId;

	public NotificationLayout compactView;

	public NotificationLayout expandedView;

	public final NotificationManager notificationManager;

	public final Resources resources;

	public final Context context;

	public final ImageLoader settings;

	private int thumbnailSize;

	public NowPlayingNotification(Context context, ImageLoader imageLoader) {
		this.context = checkNotNull(context);
		settings = checkNotNull(imageLoader);
		resources = context.getResources();
		notificationManager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		visible = false;
	}

	/**
	 * Posts the notification for the video with its title and state; a tap brings the page back.
	 * The thumbnail of a video not loaded yet is requested, and the callback posts it.
	 */
	public final Notification show(String videoId, CharSequence title, CharSequence state) {
		// Both layouts are created once, on the first show; the expanded one is given the compact
		// one.
		if (expandedView == null) {
			compactView = new NotificationLayout(context, R.layout.now_playing_compact, null);
			expandedView = new NotificationLayout(context, R.layout.now_playing_expanded, compactView);
		}
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// video_id extra each time; FLAG_IMMUTABLE exists from API 23.
		expandedView.contentIntent = PendingIntent.getActivity(context, 0,
				new Intent(context, context.getClass()).putExtra("video_id", videoId)
						.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
				PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
		compactView.title = expandedView.title = title;
		compactView.state = expandedView.state = state;
		boolean loaded = videoId.equals(loadedVideoId);
		if (!loaded) {
			// Clears the previous video's image so it is not shown beside the new title.
			expandedView.thumbnail = null;
		}
		visible = true;
		pendingVideoId = videoId;
		Notification notification = expandedView.build();
		// Posted before the thumbnail request so title and state appear without waiting for the
		// image.
		notificationManager.notify(1005, notification);
		if (!loaded) {
			settings.load(BitmapLoader.thumbs(context) + videoId + "/mqdefault.jpg",
					new NowPlayingThumbnailCallback(this, videoId));
		}
		return notification;
	}

	public final void dismiss() {
		notificationManager.cancel(1005);
		visible = false;
	}

	public int getThumbnailSize() {
		// Zero means not read yet; the dimension is read once and cached.
		if (thumbnailSize == 0) {
			thumbnailSize =
					resources.getDimensionPixelSize(R.dimen.now_playing_thumbnail_size);
		}
		return thumbnailSize;
	}
}
