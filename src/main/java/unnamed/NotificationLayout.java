package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

/**
 * One view of the now-playing notification: a layout showing the thumbnail, the title and the
 * state. An expanded view holds its compact one: its notification shows the compact view and,
 * expanded, itself.
 */
public final class NotificationLayout {
	static final String CHANNEL = "now_playing";

	public Bitmap thumbnail;

	public CharSequence title;

	public CharSequence state;

	public PendingIntent contentIntent;

	private final Context context;

	private final int layout;

	private final NotificationLayout compact;

	public NotificationLayout(Context context, int layout, NotificationLayout compact) {
		this.context = context;
		this.layout = layout;
		this.compact = compact;
	}

	/** A notification keeps at most 5120 characters of a text; null stays null. */
	public static CharSequence sanitize(CharSequence text) {
		return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
	}

	private RemoteViews views(Bitmap picture) {
		RemoteViews views = new RemoteViews(context.getPackageName(), layout);
		views.setTextViewText(R.id.now_playing_title, title);
		views.setTextViewText(R.id.now_playing_state, state);
		if (picture != null) {
			views.setImageViewBitmap(R.id.now_playing_thumbnail, picture);
		}
		return views;
	}

	/** The ongoing notification, in the channel that API 26 and later need. */
	public Notification build() {
		Notification base = new Notification();
		base.icon = R.drawable.player_playing;
		base.when = System.currentTimeMillis();
		base.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;
		base.contentView = (compact != null ? compact : this).views(thumbnail);
		NotificationBuilder builder = new NotificationBuilderImpl();
		NotificationParams params = new NotificationParams();
		params.notification = base;
		params.context = context;
		params.contentTitle = builder.setContentTitle(title).title;
		params.contentText = sanitize(state);
		params.contentIntent = contentIntent;
		params.largeIcon = thumbnail;
		Notification notification = builder.build(params);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
					CHANNEL, context.getString(R.string.now_playing_channel), NotificationManager.IMPORTANCE_LOW));
			notification = Notification.Builder.recoverBuilder(context, notification).setChannelId(CHANNEL).build();
		}
		if (compact != null) {
			notification.bigContentView = views(thumbnail);
		}
		return notification;
	}
}
