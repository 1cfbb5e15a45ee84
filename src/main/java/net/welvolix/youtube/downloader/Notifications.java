/*
 * Shows one notification per download and keeps them current as downloads progress and finish.
 * ShowNotification creates a builder the first time a NotifyID is seen and sends later calls on to
 * updateNotification, which refreshes text and progress and turns the notification into a done or
 * error entry once the download stops being active. The first active download becomes
 * CurrentDownload: it is handed to the listener through onNewOnGoing, and its later updates are
 * posted under id -1, while every other download is posted under its own NotifyID. When the
 * current download finishes, the next tracked download is moved into the id -1 slot, or the
 * listener hears onNoOnGoing if none remain. Static helpers build a Notification on any API level
 * and make media action buttons as RemoteViews.
 */
package net.welvolix.youtube.downloader;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.RemoteViews;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.welvolix.youtube.OGDownloadManager;
import net.welvolix.youtube.ResourceManager;
import net.welvolix.youtube.Utils;
import net.welvolix.youtube.remotecontrols.OldVers;
import net.welvolix.youtube.remotecontrols.RemoteControlsService;

@SuppressWarnings("deprecation")
public class Notifications {

	private Context ctx = null;
	private ResourceManager res = null;
	public NotificationManager mNM = null;
	/**
	 * Downloads still shown, in the order first shown; index 0 is the one promoted when the
	 * current download finishes.
	 */
	private ArrayList<DownloadItem> Downloads = null;
	/**
	 * NotifyIDs that already have a builder; this decides whether ShowNotification creates or
	 * updates.
	 */
	private ArrayList<Integer> notifiedIds = null;
	/**
	 * The download reported through onNewOnGoing and posted under id -1; its Builder reference is
	 * what identifies it in updateNotification.
	 */
	private DownloadItem CurrentDownload = null;

	/**
	 * onNewOnGoing receives the first active download and its built notification; onNoOnGoing
	 * fires when the current download finishes and nothing else is tracked.
	 */
	public interface OnNotificationEvent {
		void onNewOnGoing(DownloadItem item, Notification notification);
		void onNoOnGoing();
	}
	private OnNotificationEvent mOnNotificationEvent = null;

	String waitingText = "";
	String mergingText = "";
	String errorMergingText = "";

	public Notifications(Context ctx){
		this.ctx = ctx;
		this.res = ResourceManager.getManager(ctx);

		mNM = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

		Downloads = new ArrayList<DownloadItem>();
		notifiedIds = new ArrayList<Integer>();

		// The appended "%s" takes the progress, so a Prog of 45 ends the text with " (45%)".
		waitingText = res.getString("OGWaiting") + ". (%s)";
		mergingText = res.getString("OGMerging");
		errorMergingText = res.getString("OGErrorMerging");
	}

	public void ShowNotification(DownloadItem download){
		if (notifiedIds.contains(download.NotifyID)){
			updateNotification(download);
		}else{
			Notification.Builder mBuilder = new Notification.Builder(ctx);
			mBuilder
			.setContentTitle(download.Title)
			.setTicker(download.Title)
			.setSmallIcon(android.R.drawable.stat_sys_download)
			.setContentInfo(String.valueOf(download.Percent()) + "%");

			// status 3: downloading, show speed and size
			if (download.Status() != 3){
				mBuilder.setContentText(Utils.GetMessage(download, res));
			}else{
				mBuilder.setContentText(Utils.ConvertByte(download.Speed()) + "/s  (" + 
						Utils.ConvertByte(download.Dled()) + " / " +
						Utils.ConvertByte(download.Size()) + ")"
						);
			}

			// The first showing is an indeterminate bar; updateNotification switches it to a
			// determinate one.
			mBuilder.setProgress(100, download.Percent(), true);
			mBuilder.setOngoing(true).setOnlyAlertOnce(true);
			mBuilder.setWhen(System.currentTimeMillis());
			// Sound and lights are set only for the first posting; active updates clear them with
			// setDefaults(0).
			mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

			Intent intent = new Intent(ctx, OGDownloadManager.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Every in-progress notification uses request code 0 and an intent without extras, so
			// they all open the manager the same way.
			PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0, intent, 0);
			mBuilder.setContentIntent(contentIntent);

			notifiedIds.add(download.NotifyID);

			// The first download is not posted here but given to the listener, which decides how
			// the ongoing notification is shown.
			if (CurrentDownload == null){
				CurrentDownload = download;
				if (mOnNotificationEvent != null){
					mOnNotificationEvent.onNewOnGoing(download, build(mBuilder));
				}
			}else{
				mNM.notify(download.NotifyID, build(mBuilder));
			}
			Downloads.add(download);
			// updateNotification reads this builder without a null check, so ShowNotification must
			// run for an item before it is updated.
			download.Builder = mBuilder;
		}
	}

	/**
	 * Notification.Builder.build() exists only from API 16, so older devices use
	 * getNotification().
	 */
	public static Notification build(Notification.Builder mBuilder){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
			return mBuilder.getNotification();
		}else{
			return mBuilder.build();
		}
	}

	public void updateNotification(DownloadItem download){
		download.Builder.setContentInfo(String.valueOf(download.Percent()) + "%");
		int Status = download.Status();

		// 2: waiting, 9: merging (video error 6 means merging failed)
		if (Status == 2){
			// With Prog 45, this fills the placeholder with "45%".
			download.Builder.setContentText(String.format(waitingText, download.Prog + "%"));
		}else if (Status == 9){
			if (download.Video.Error != 6){
				download.Builder.setContentText(String.format(mergingText, download.Prog + "%"));
			}else{
				download.Builder.setContentText(errorMergingText + (download.ErrorMessage() != null ? (", " + download.ErrorMessage()) : ("")));
			}
		}else{
			if (Status != 3){
				download.Builder.setContentText(Utils.GetMessage(download, res));
			}else{
				download.Builder.setContentText(Utils.ConvertByte(download.Speed()) + "/s  (" + 
						Utils.ConvertByte(download.Dled()) + " / " +
						Utils.ConvertByte(download.Size()) + ")"
						);
			}
		}

		download.Builder.setProgress(100, download.Percent(), false);

		// still active: downloading, waiting, status 8, or merging without error
		if ((Status == 3 || 
				Status == 2 || 
				Status == 8 || 
				(Status == 9 && download.Video.Error != 6)
				)){
			// Clearing defaults keeps frequent progress updates silent.
			download.Builder.setDefaults(0);

			download.Builder.setOngoing(true);
			if (CurrentDownload == null){
				CurrentDownload = download;
				if (mOnNotificationEvent != null){
					mOnNotificationEvent.onNewOnGoing(download, build(download.Builder));
				}
			}
		}else{
			Downloads.remove(download);
			notifiedIds.remove((Integer) download.NotifyID);
			// Builders are compared by reference to tell whether the finished download is the
			// current one.
			if (CurrentDownload != null && 
					CurrentDownload.Builder != null && 
					download != null && 
					download.Builder != null && 
					download.Builder == CurrentDownload.Builder)
			{
				if (Downloads.size() == 0){
					if (mOnNotificationEvent != null){
						mOnNotificationEvent.onNoOnGoing();
					}
					CurrentDownload = null;
				}else{
					// promote the next download to the ongoing notification (id -1)
					CurrentDownload = Downloads.get(0);
					CurrentDownload.Builder.setDefaults(0);
					// The ticker is cleared while the next download is reposted under id -1, so
					// the move shows no ticker, and is restored afterwards.
					CurrentDownload.Builder.setTicker(null);
					// Its own NotifyID entry is cancelled so the promoted download is not shown
					// twice.
					mNM.cancel(CurrentDownload.NotifyID);
					mNM.notify(-1, build(CurrentDownload.Builder));
					CurrentDownload.Builder.setTicker(CurrentDownload.Title);
				}
			}

			// status 7: error
			if (Status == 7){
				download.Builder.setSmallIcon(android.R.drawable.stat_notify_error);
			}else{
				download.Builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
			}

			download.Builder.setOngoing(false).setAutoCancel(true);
			download.Builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

			Intent intent = new Intent(ctx, OGDownloadManager.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The extra tells the opened activity which finished download was tapped.
			intent.putExtra("NotifyID", download.NotifyID);

			// One request code per download, so each finished notification keeps its own NotifyID.
			PendingIntent contentIntent = PendingIntent.getActivity(ctx, download.NotifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			download.Builder.setContentIntent(contentIntent);
		}
		// Status 5 updates the builder but posts nothing. A finished current download was already
		// replaced or cleared above, so it is posted under its own NotifyID while id -1 shows the
		// promoted one.
		if (Status != 5){
			if (CurrentDownload == null || download.Builder != CurrentDownload.Builder){
				mNM.notify(download.NotifyID, build(download.Builder));
			}else{
				mNM.notify(-1, build(download.Builder));
			}
		}

	}
	public OnNotificationEvent getOnNotificationEvent() {
		return mOnNotificationEvent;
	}
	public void setOnNotificationEvent(OnNotificationEvent mOnNotificationEvent) {
		this.mOnNotificationEvent = mOnNotificationEvent;
	}

	public static OldVers.Action generateAction(Context c, int icon, String title, PendingIntent pendingIntent) {
		return new OldVers.Action(icon, title, pendingIntent);
	}
	/**
	 * All actions share request code 1 and differ only by the intent action string, which keeps
	 * their PendingIntents apart.
	 */
	public static OldVers.Action generateAction(Context c, int icon, String title, String intentAction) {
		Intent intent = new Intent(c, RemoteControlsService.class);
		intent.setAction(intentAction);
		PendingIntent pendingIntent = PendingIntent.getService(c, 1, intent, 0);
		return generateAction(c, icon, title, pendingIntent);
	}
	/**
	 * A missing actionIntent makes a "tombstone" button: it is drawn and described but has no
	 * click handler. setDrawableParameters is called by reflection to tint the icon black or white
	 * with SRC_ATOP; if that call fails, the icon keeps its own colours.
	 */
	public static RemoteViews generateMediaActionButton(OldVers.Action action, Context c, ResourceManager Res, boolean dark) {
		final boolean tombstone = (action.actionIntent == null);

		RemoteViews button = new RemoteViews(c.getPackageName(),
				Res.getLayout("og_media_button"));
		button.setImageViewResource(android.R.id.button1, action.icon);
		try {
			Class<?> cls = RemoteViews.class;
			Method m = cls.getMethod("setDrawableParameters", new Class[] { int.class, boolean.class, int.class, int.class, PorterDuff.Mode.class, int.class });
			m.invoke(button, android.R.id.button1, false, -1, dark ? Color.BLACK : Color.WHITE, PorterDuff.Mode.SRC_ATOP, -1);
		}
		catch (Exception e) {
		}

		if (!tombstone) {
			button.setOnClickPendingIntent(android.R.id.button1, action.actionIntent);
		}

		button.setContentDescription(android.R.id.button1, action.title);
		return button;
	}

}
