package net.welvolix.youtube;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.welvolix.youtube.downloader.DownloadItem;

public class Utils {
	/** What an update check found: the latest Version, its name and the two download links. */
	public static class UpdateInfo {
		public int Version;
		public String VersionName, Link1, Link2;
	}

	/** String names of the status texts, indexed by DownloadItem.Status(). */
	private static final String[] STATUS_TEXTS = { "OGQueued", "OGQueued", "OGWaiting", "OGDownloading", "OGStopped",
			"OGCancelled", "OGDone", "OGError", "OGRefreshing", "OGMerging" };
	private static final Pattern ITAG = Pattern.compile("itag=(\\d+)");

	public static String ConvertByte(long bytes) {
		if (bytes < 1024)
			return bytes + " B";
		int unit = (int) (Math.log(bytes) / Math.log(1024));
		return String.format(Locale.US, "%.2f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
	}

	public static String CorrectFileName(String name) {
		return name.replaceAll("[/\\\\:*?\"<>|]", "");
	}

	public static String GetMessage(DownloadItem item, ResourceManager res) {
		int status = item.Status();
		if (status == 9 && item.Video.Error == 6)
			return res.getString("OGErrorMerging") + (item.ErrorMessage() != null ? ", " + item.ErrorMessage() : "");
		String text = res.getString(STATUS_TEXTS[status]);
		if (status == 2)
			return text + ". (" + item.Prog + "%)";
		if (status == 9)
			return String.format(text, item.Prog + "%");
		if (status == 7 && item.ErrorMessage() != null)
			return text + ": " + item.ErrorMessage();
		return text;
	}

	/** The itag parameter of a stream URL, 0 if it has none. */
	public static int GetiTag(String url) {
		Matcher m = ITAG.matcher(url == null ? "" : url);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}

	public static String GetMimeType(int itag) {
		String ext = YouTube.getEXT(itag);
		String kind = YouTube.isAudio(itag) ? "audio/" : "video/";
		if (ext.equals("MP4"))
			return kind + "mp4";
		if (ext.equals("WEBM"))
			return kind + "webm";
		if (ext.equals("3GP"))
			return "video/3gpp";
		return ext.equals("FLV") ? "video/x-flv" : "video/*";
	}

	/** A title with its runs of white space made single spaces and its ends trimmed. */
	public static String GetString(String text) {
		return text == null ? null : text.replaceAll("\\s+", " ").trim();
	}

	public static Point getScreenSize(Context ctx) {
		Point size = new Point();
		((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
		return size;
	}

	/** Position of the item with this NotifyID, -1 if absent. */
	public static int indexOfId(List<DownloadItem> items, int NotifyID) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).NotifyID == NotifyID)
				return i;
		return -1;
	}
}
