package unnamed;

import static unnamed.Checks.checkNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

/**
 * State of the now-playing notification. It is always posted and cancelled under id 1005, so both
 * uses must agree.
 */
public final class NowPlayingNotification {
	public boolean visible;

	public String pendingVideoId;

	/**
	 * volatile so a write from the thumbnail callback is seen by other threads.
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

	public final void dismiss() {
		notificationManager.cancel(1005);
		visible = false;
	}

	public int getThumbnailSize() {
		// Zero means not yet read. The dimension is looked up once, then cached.
		if (thumbnailSize == 0) {
			thumbnailSize =
					resources.getDimensionPixelSize(2131427465);
		}
		return thumbnailSize;
	}
}
