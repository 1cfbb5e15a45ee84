/*
 * Runs downloads in an Android service that both takes start intents and lets clients bind to it.
 * Intents can add an item, delete it, stop or resume it, download it again, fetch its subtitle
 * again, or merge its parts. Each item is kept in Downloads under its NotifyID. Each video or
 * audio part gets a Downloader thread, registered in VideoDownloaders or AudioDownloaders, and a
 * subtitle gets a CCDownloader. Runner callbacks save progress through UpdateDownload; an expired
 * link is fetched again and the part restarted, and once both parts are done a Combiner merges
 * them. While Downloads is non-empty a timer refreshes the notifications every second, and
 * Notifications events move the service in and out of the foreground.
 */
package net.welvolix.youtube;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.welvolix.youtube.downloader.CCDownloader;
import net.welvolix.youtube.downloader.DBDownloads;
import net.welvolix.youtube.downloader.Download;
import net.welvolix.youtube.downloader.DownloadItem;
import net.welvolix.youtube.downloader.Downloader;
import net.welvolix.youtube.downloader.Notifications;
import net.welvolix.youtube.loaders.Combiner;
import net.welvolix.youtube.loaders.MP3Loader;
import net.welvolix.youtube.loaders.VideoLoader;

public class DownloadService extends Service implements Downloader.OnDownloadEvent, Notifications.OnNotificationEvent {
	private final IBinder mBinder = new LocalBinder();
	/**
	 * A new Timer is built each time Downloads goes from empty to non-empty, because a
	 * java.util.Timer cannot be scheduled again once cancelled.
	 */
	private Timer timer = new Timer();
	@SuppressLint("UseSparseArrays")
	public Hashtable<Integer, DownloadItem> Downloads = new Hashtable<Integer, DownloadItem>();
	/**
	 * An entry means a runner for that item's video part is registered. StartThread(DownloadItem)
	 * checks it to avoid starting the same item twice, and Delete removes it.
	 */
	public SparseArray<Downloader> VideoDownloaders = new SparseArray<Downloader>();
	public SparseArray<Downloader> AudioDownloaders = new SparseArray<Downloader>();
	private Context mCtx;
	private NotificationManager mNM;
	private Notifications notifications;
	public DBDownloads database;
	/**
	 * Static, so it is loaded once per process on the first onCreate; it is used only to build log
	 * text in onError.
	 */
	private static ResourceManager Resources = null;

	/**
	 * The single listener, told after every database write made through UpdateDownload and after
	 * each new item is added.
	 */
	private OnDatabaseUpdated mOnDatabaseUpdated;

	public DownloadService() {
		super();
	}

	@Override
	public void onCreate() {
		if (Resources == null)
			Resources = ResourceManager.getManager(getBaseContext());
		mCtx = getBaseContext();
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		database = new DBDownloads(mCtx);

		notifications = new Notifications(mCtx);
		notifications.setOnNotificationEvent(this);
		// Resume downloads that were still running
		for (DownloadItem download : database.GetDownloads("date2")) {
			if (download.Status() == 3)
				StartThread(download);
		}
	}

	@Override
	public void onDestroy() {
		// Passing false keeps the last foreground notification on screen after the service stops.
		stopForeground(false);
		timer.cancel();
		database.close();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Any exception while handling an intent is printed and swallowed, and START_STICKY is
		// still returned.
		try {
			// A sticky service that the system restarts gets a null intent, so nothing is done in
			// that case.
			if (intent != null) {
				Bundle extra = intent.getExtras();
				String action = intent.getAction();
				if (action.equals("AddDownload")) {
					DownloadItem download = new DownloadItem();
					download.Filename = extra.getString("filename");
					download.Date = System.currentTimeMillis();
					download.Title = extra.getString("title");
					// A random id from 0 to 999998, which serves as the notification id, the map
					// key and the database key for GetDownloadById.
					download.NotifyID = new Random().nextInt(999999);
					download.VideoId = extra.getString("id");
					// Example: "/sdcard/Music/clip.mp4" gives path "/sdcard/Music/", file "clip",
					// subtitle "/sdcard/Music/clip.srt" and then path "/sdcard/Music/.clip".
					File parent = download.getFile();
					String path = parent.getParent() + (parent.getParent().endsWith("/") ? "" : "/");
					// Drops the last four characters, which assumes a dot plus a three-letter
					// extension. A name shorter than four characters throws, the outer catch
					// absorbs it, and nothing is added.
					String file = parent.getName().substring(0, parent.getName().length() - 4);
					String subtitle = path + file + ".srt";
					path = path + "." + file;
					if (extra.containsKey("video") && extra.containsKey("audio")) {
						// Both parts take the extension found from the video link's itag. With
						// "mp4" they become ".clip.video.mp4" and ".clip.audio.mp4", hidden beside
						// the final file until the Combiner merges them.
						String ext = YouTube.getEXT(Utils.GetiTag(extra.getString("video"))).toLowerCase();
						Log.d("WelvoLix", "Video && Audio:" + path);
						download.Video = new Download(extra.getString("video"), path + ".video." + ext, download);
						download.Audio = new Download(extra.getString("audio"), path + ".audio." + ext, download);
					} else {
						if (extra.containsKey("video")) {
							download.Video = new Download(extra.getString("video"), download.Filename, download);
						} else if (extra.containsKey("audio")) {
							download.Audio = new Download(extra.getString("audio"), download.Filename, download);
						}
					}
					if (extra.containsKey("subtitle")) {
						download.Subtitle = new Download(extra.getString("subtitle"), subtitle, download);
					}
					// Pick another id until the database accepts it
					while (!database.AddDownload(download))
						download.NotifyID = new Random().nextInt(999999);
					// The listener hears about the new row before any runner starts.
					if (mOnDatabaseUpdated != null)
						mOnDatabaseUpdated.onUpdate(download);
					// An item that fails IsValid is still stored but is not started.
					if (download.IsValid())
						StartThread(download);
					return START_STICKY;
				} else if (action.equals("Delete")) {
					// Each runner gets Cancel and Delete and is unregistered at once. Because the
					// item is also gone from Downloads, its later onCancel finds no current item
					// and goes on to Delete.
					int NotifyID = extra.getInt("NotifyID");
					if (VideoDownloaders.get(NotifyID) != null) {
						VideoDownloaders.get(NotifyID).Cancel = true;
						VideoDownloaders.get(NotifyID).Delete = true;
						VideoDownloaders.remove(NotifyID);
					}
					if (AudioDownloaders.get(NotifyID) != null) {
						AudioDownloaders.get(NotifyID).Cancel = true;
						AudioDownloaders.get(NotifyID).Delete = true;
						AudioDownloaders.remove(NotifyID);
					}
					Downloads.remove(NotifyID);
					if (Downloads.size() == 0) {
						timer.cancel();
					}
					mNM.cancel(NotifyID);
				} else if (action.equals("StopResume")) {
					int NotifyID = extra.getInt("NotifyID");
					if (VideoDownloaders.get(NotifyID) == null && AudioDownloaders.get(NotifyID) == null) {
						StartThread(database.GetDownloadById(NotifyID));
					} else {
						if (VideoDownloaders.get(NotifyID) != null) {
							VideoDownloaders.get(NotifyID).Cancel = true;
							VideoDownloaders.get(NotifyID).Delete = false;
						}
						if (AudioDownloaders.get(NotifyID) != null) {
							AudioDownloaders.get(NotifyID).Cancel = true;
							AudioDownloaders.get(NotifyID).Delete = false;
						}
					}
				} else if (action.equals("Redownload")) {
					int NotifyID = extra.getInt("NotifyID");
					// The old runners keep their files: Reset below deletes them before the new
					// runners write the same paths.
					if (VideoDownloaders.get(NotifyID) != null) {
						VideoDownloaders.get(NotifyID).Cancel = true;
						VideoDownloaders.get(NotifyID).Delete = false;
						VideoDownloaders.remove(NotifyID);
					}
					if (AudioDownloaders.get(NotifyID) != null) {
						AudioDownloaders.get(NotifyID).Cancel = true;
						AudioDownloaders.get(NotifyID).Delete = false;
						AudioDownloaders.remove(NotifyID);
					}
					// Removing the item here, then starting a fresh copy read from the database,
					// lets onCancel from the old runners see a different current object and return
					// early.
					Downloads.remove(NotifyID);
					if (Downloads.size() == 0) {
						timer.cancel();
					}
					DownloadItem download = database.GetDownloadById(NotifyID);
					download.Reset();
					// The reset state is saved before the new runners start.
					UpdateDownload(download);

					StartThread(download);
				} else if (action.equals("RedownloadSub")) {
					int NotifyID = extra.getInt("NotifyID");
					DownloadItem download = database.GetDownloadById(NotifyID);
					if (download.Subtitle != null) {
						CCDownloader srt = new CCDownloader(this, download.Subtitle);
						new Thread(srt).start();
					}
				} else if (action.equals("Merge")) {
					int NotifyID = extra.getInt("NotifyID");
					// onFinish merges only when both parts exist and the item's Status() is 6 or
					// 9; it then always calls Delete for the video part.
					onFinish(database.GetDownloadById(NotifyID).Video);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * Restarts a single part, and is used after a link refresh. It replaces any runner registered
	 * for that part and does not check for an existing one or show a notification.
	 */
	public void StartThread(Download download) {
		Downloader video = new Downloader(getBaseContext(), download);
		video.setOnDownloadEvent(this);
		if (download.Parent.Video == download)
			VideoDownloaders.put(download.Parent.NotifyID, video);
		if (download.Parent.Audio == download)
			AudioDownloaders.put(download.Parent.NotifyID, video);
		// Checked before the put below, so a timer is created only when Downloads goes from empty
		// to non-empty.
		if (Downloads.size() == 0) {
			timer = new Timer();
			timer.schedule(new Updater(), 1, 1000);
		}
		Downloads.put(download.Parent.NotifyID, download.Parent);
		new Thread(video).start();
	}

	public void StartThread(DownloadItem download) {
		// An item in status 9 goes straight to the merge step and no runner is started.
		if(download.Status()==9){
			onFinish(download.Video);
		}else if (VideoDownloaders.indexOfKey(download.NotifyID) >= 0 || AudioDownloaders.indexOfKey(download.NotifyID) >= 0) {
            Log.i("OGMod", "E:StartThread " + download.NotifyID);
		} else {
			if (download.Video != null) {
				// A part whose Status is 6 is not started again.
				if (download.Video.Status != 6) {
					Downloader video = new Downloader(getBaseContext(), download.Video);
					video.setOnDownloadEvent(this);
					VideoDownloaders.put(download.NotifyID, video);
					new Thread(video).start();
				}
			}
			if (download.Audio != null) {
				if (download.Audio.Status != 6) {
					// An MP3 item with an empty audio link fetches one first. UpdateLink registers
					// and starts the runner only once the link has arrived.
					if (download.IsMP3() && download.Audio.URL.isEmpty()) {
						UpdateLink(download.Audio);
					} else {
						Downloader audio = new Downloader(getBaseContext(), download.Audio);
						audio.setOnDownloadEvent(this);
						AudioDownloaders.put(download.NotifyID, audio);
						new Thread(audio).start();
					}
				}
			}
			// Whenever the item is started, its subtitle is fetched again.
			if (download.Subtitle != null) {
				CCDownloader srt = new CCDownloader(this, download.Subtitle);
				new Thread(srt).start();
			}
			if (Downloads.size() == 0) {
				timer = new Timer();
				timer.schedule(new Updater(), 1, 1000);
			}
			Downloads.put(download.NotifyID, download);
			notifications.ShowNotification(download);
		}
	}

	/**
	 * Runs on the Timer's own thread, first after 1 ms and then every 1000 ms. Only items with a
	 * Builder that are still ongoing are refreshed.
	 */
	class Updater extends TimerTask {
		@Override
		public void run() {
			// A copy, as downloads finish or go on other threads while it is walked.
			for (DownloadItem item : new ArrayList<DownloadItem>(Downloads.values())) {
				if (item.Builder != null) {
					if (item.isOnGoing())
						notifications.updateNotification(item);
				}
			}
		}
	};

	@Override
	public void onProgressChanged(Download dl) {
		UpdateDownload(dl.Parent);
	}

	/**
	 * Unregisters this part's runner. The whole item leaves Downloads only when the sibling part
	 * is not ongoing. Example: if video finishes while audio runs, the item stays; when audio
	 * later finishes, video is no longer ongoing and the item is removed.
	 */
	private void Delete(Download dl) {
		// Starting from true also covers single-part items and subtitle parts, which always remove
		// the item.
		boolean delete = true;
		if (dl == dl.Parent.Video) {
			VideoDownloaders.delete(dl.Parent.NotifyID);
			if (dl.Parent.Audio != null)
				if (dl.Parent.Audio.isOnGoing())
					delete = false;
				else
					delete = true;
		} else if (dl == dl.Parent.Audio) {
			AudioDownloaders.delete(dl.Parent.NotifyID);
			if (dl.Parent.Video != null)
				if (dl.Parent.Video.isOnGoing())
					delete = false;
				else
					delete = true;
		}
		if (delete) {
			if (dl.Parent.Builder != null)
				notifications.updateNotification(dl.Parent);
			Downloads.remove(dl.Parent.NotifyID);
			if (Downloads.size() == 0) {
				timer.cancel();
			}
		}
	}

	@Override
	public void onFinish(final Download download) {
		if (download.Parent.Video != null && download.Parent.Audio != null
				&& (download.Parent.Status() == 6 || download.Parent.Status() == 9)) {
			Log.d("WelvoLix", "Starting Combiner");
			// The merge's status and progress are kept on the video part, which stays in status 9
			// while combining runs.
			final Download dl = download.Parent.Video;
			// Clears Error 6 left by an earlier failed merge before retrying.
			dl.Error = 0;
			dl.Status = 9;
			dl.Parent.Prog = 0;
			UpdateDownload(dl.Parent);
			if (dl.Parent.Builder != null)
				notifications.updateNotification(dl.Parent);
			Combiner combiner = new Combiner(getBaseContext(), dl.Parent);
			combiner.setOnEventListener(new Combiner.OnEventListener() {
				@Override
				public void onProgress(int prog) {
					dl.Status = 9;
					dl.Parent.Prog = prog;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
					UpdateDownload(dl.Parent);
				}

				@Override
				public void onComplete(File outFile) {
					// Success is judged only by the output file existing. The part files are
					// deleted only then, and scanFile makes the result visible to the media store.
					if (outFile.exists()) {
						dl.Status = 6;
						if (dl.Parent.Video.file.exists())
							dl.Parent.Video.file.delete();
						if (dl.Parent.Audio.file.exists())
							dl.Parent.Audio.file.delete();
						if (dl.Parent.Builder != null)
							notifications.updateNotification(dl.Parent);
						UpdateDownload(dl.Parent);
						MediaScannerConnection.scanFile(mCtx, new String[] { outFile.toString() }, null, null);
					} else {
						// The part files are kept, so a later Merge intent can try again.
						dl.Status = 9;
						dl.Error = 6;
						if (dl.Parent.Builder != null)
							notifications.updateNotification(dl.Parent);
						UpdateDownload(dl.Parent);
					}
				}

				@Override
				public void onError(Exception e) {
					dl.Message = e.getMessage();
					dl.Status = 9;
					dl.Error = 6;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
					UpdateDownload(dl.Parent);
					Log.d("WelvoLix", "An error occured!\n [" + e.getMessage() + "]");
				}
			});
			combiner.execute();
		}
		// Runs straight away while the Combiner is still working, so the item may leave Downloads
		// and the timer. Merge progress then reaches the notification only through the listener
		// above.
		Delete(download);
	}

	@Override
	public void onStateChanged(Download dl) {
		UpdateDownload(dl.Parent);
	}

	@Override
	public void onError(Download dl, Exception e) {
		if (e != null) {
			// Every copy of the link in the message is replaced with "url link", and
			// String.valueOf turns a null message into "null".
			dl.Message = e.getClass().getName() + " : " + String.valueOf(e.getMessage()).replace(dl.URL, "url link");
			Log.d("WelvoLix", "Error:" + e.getMessage() + "(" + Utils.GetMessage(dl.Parent, Resources) + ")");
		}
		switch (dl.Error) {
		// Error 3 is not deleted: the item stays in Downloads, and a new runner from UpdateLink
		// replaces the old map entry (a failed video-info refresh deletes it).
		case 3:
			// Link no longer valid, fetch a fresh one
			UpdateLink(dl);
			// Set after UpdateLink has started, so for an MP3 item this overwrites the status 2
			// that UpdateLink sets straight away, until the loader reports back.
			dl.Status = 8;
			break;
		default:
			Delete(dl);
		}
		// Every error path, including the link refresh, saves the item and refreshes its
		// notification.
		if (dl.Parent.Builder != null)
			notifications.updateNotification(dl.Parent);
		UpdateDownload(dl.Parent);
	}

	@Override
	public void onCancel(Download dl) {
		// A runner that Redownload replaced leaves the item's new runners and state alone.
		DownloadItem current = Downloads.get(dl.Parent.NotifyID);
		// A null current item, as after the Delete intent, still goes on to save and Delete.
		if (current != null && current != dl.Parent)
			return;
		if (dl.Parent.Builder != null)
			notifications.updateNotification(dl.Parent);
		UpdateDownload(dl.Parent);
		Delete(dl);
	}

	public class LocalBinder extends Binder {
		/**
		 * Package-private, so only clients in this package can reach the service through the
		 * binder.
		 */
		DownloadService getService() {
			return DownloadService.this;
		}
	}

	public interface OnDatabaseUpdated {
		void onUpdate(DownloadItem download);
	}

	@Override
	public void onNewOnGoing(DownloadItem download, Notification notification) {
		// The item's own notification is removed before the same notification is shown as the
		// foreground one, so it does not appear twice.
		notifications.mNM.cancel(download.NotifyID);
		startForeground(-1, notification);
		Log.d("WelvoLix", "onNewOnGoing");
	}

	@Override
	public void onNoOnGoing() {
		// Passing true also removes the foreground notification.
		stopForeground(true);
		Log.d("WelvoLix", "onNoOnGoing");
	}

	/**
	 * Fetches a fresh link for one part and restarts it through StartThread(Download). Video items
	 * look for a stream with the same itag; MP3 items ask MP3Loader for a new audio link.
	 */
	private void UpdateLink(final Download dl) {
		if (!dl.Parent.IsMP3()) {
			VideoLoader loader = new VideoLoader(dl.Parent.VideoId);
			loader.setOnLoadCompleteListener(new VideoLoader.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(List<VidItem> videos, List<Caption> subtitle) {
					int itag = Utils.GetiTag(dl.URL);
					Log.d("WelvoLix", "Looking for new url " + itag);
					for (VidItem video : videos) {
						// If no stream has the old itag, nothing is restarted and the part stays
						// in the status its caller set.
						if (itag == video.getiTag()) {
							dl.URL = video.getUrl();
							dl.Error = 0;
							Log.d("WelvoLix", dl.URL);
							UpdateDownload(dl.Parent);
							StartThread(dl);
							break;
						}
					}
				}

				@Override
				public void onProgress(int prog) {
				}

				@Override
				public void onError(Exception e) {
					dl.Message = e.getMessage();
					// Status 7 with Error cleared; Delete then unregisters the part and may drop
					// the item.
					dl.Status = 7;
					dl.Error = 0;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
					UpdateDownload(dl.Parent);
					Delete(dl);
					Log.d("WelvoLix", "An error occured!\n [" + e.getMessage() + "]");
				}
			});
			loader.execute();
		} else {
			// Progress from here on tracks the link fetch, from 0 to 100, with the item in status
			// 2.
			dl.Error = 0;
			dl.Status = 2;
			dl.Parent.Prog = 0;
			UpdateDownload(dl.Parent);
			if (dl.Parent.Builder != null)
				notifications.updateNotification(dl.Parent);
			MP3Loader loader = new MP3Loader(dl.Parent.VideoId);
			loader.setOnMP3Listener(new MP3Loader.OnMP3Listener() {
				@Override
				public void onLoadComplete(String url) {
					dl.URL = url;
					dl.Error = 0;
					dl.Status = 2;
					dl.Parent.Prog = 100;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
					UpdateDownload(dl.Parent);
					StartThread(dl);
				}

				@Override
				public void onUpdateProgress(int prog) {
					dl.Status = 2;
					dl.Parent.Prog = prog;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
				}

				@Override
				public void onError(Exception e) {
					dl.Message = e.getMessage();
					dl.Status = 7;
					dl.Error = 0;
					if (dl.Parent.Builder != null)
						notifications.updateNotification(dl.Parent);
					UpdateDownload(dl.Parent);
					Log.d("WelvoLix", "An error occured!\n [" + e.getMessage() + "]");
				}
			});
			loader.execute();
		}
	}

	public OnDatabaseUpdated getOnDatabaseUpdated() {
		return mOnDatabaseUpdated;
	}

	public void setOnDatabaseUpdated(OnDatabaseUpdated mOnDatabaseUpdated) {
		this.mOnDatabaseUpdated = mOnDatabaseUpdated;
	}

	/**
	 * The single place where item state is saved. It is called from runner threads, loader
	 * callbacks and the intent handler, and the listener is told after every write.
	 */
	public void UpdateDownload(DownloadItem item) {
		database.UpdateDownload(item);
		if (mOnDatabaseUpdated != null) {
			mOnDatabaseUpdated.onUpdate(item);
		}
	}
}
