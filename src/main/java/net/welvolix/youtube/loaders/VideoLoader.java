/*
 * Loads a video's info off the UI thread. doInBackground fetches it as URL-encoded form data and
 * checks its status and live flags. It then turns each comma-separated entry of the two stream
 * lists into a VidItem and loads captions when a caption URL is present. Errors and skipped-stream
 * notices both travel through publishProgress, so onProgressUpdate tells them apart by type. On
 * failure the listener gets onError but never onLoadComplete. title, lengthSeconds and info are
 * written on the background thread.
 */
package net.welvolix.youtube.loaders;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.welvolix.youtube.Caption;
import net.welvolix.youtube.PreferencesManager;
import net.welvolix.youtube.VidItem;

/**
 * Reads a video's streams and captions from the video-info service (base URL: the "VideoServer"
 * setting). Live videos fail with "LiveVideo"; streams with an enciphered signature ("s") are
 * reported with progress 1 and left out, as no deciphering script is at hand.
 */
public class VideoLoader extends AsyncTask<String, Object, List<VidItem>> {

	public interface OnLoadCompleteListener {
		void onLoadComplete(List<VidItem> videos, List<Caption> subtitle);
		void onError(Exception e);
		void onProgress(int state);
	}

	private static final String DEFAULT_SERVER = "http://www.youtube.com";
	private final String id;
	/**
	 * Starts empty, so onLoadComplete receives an empty list rather than null when captions are
	 * absent or fail to load.
	 */
	private List<Caption> captions = new ArrayList<Caption>();
	private OnLoadCompleteListener mOnLoadCompleteListener;
	/** The video's title and length, read with its streams. */
	public String title;
	public int lengthSeconds;
	/** The whole video info, once read. */
	public Map<String, String> info;

	public VideoLoader(String id) {
		this.id = id;
	}

	public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
		mOnLoadCompleteListener = listener;
	}

	private static Map<String, String> parseForm(String form) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			// eq > 0 drops pairs with no '=' or an empty key. The pair splits only at the first
			// '=', so "a=b=c" gives key a and value "b=c".
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	private static String get(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(30000);
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		in.close();
		// The whole body is buffered before decoding, so multibyte UTF-8 characters split across
		// reads stay intact.
		return out.toString("UTF-8");
	}

	private void addStreams(String list, List<VidItem> videos) throws Exception {
		if (list == null || list.isEmpty())
			return;
		for (String entry : list.split(",")) {
			Map<String, String> f = parseForm(entry);
			String url = f.get("url");
			if (url == null || !f.containsKey("itag"))
				continue;
			// Sent once per such stream, so the listener may get progress 1 several times.
			if (f.containsKey("s")) {
				publishProgress(1);
				continue;
			}
			// The '&' requires url to already carry a query string.
			if (f.containsKey("sig"))
				url += "&signature=" + f.get("sig");
			// size has the form WIDTHxHEIGHT; "1280x720" gives width 1280 and height 720. Anything
			// that does not split into exactly two parts leaves both at 0.
			String[] wh = f.containsKey("size") ? f.get("size").split("x") : new String[0];
			videos.add(new VidItem(Integer.parseInt(f.get("itag")), url,
					f.containsKey("clen") ? Long.valueOf(f.get("clen")) : null,
					wh.length == 2 ? Integer.parseInt(wh[0]) : 0, wh.length == 2 ? Integer.parseInt(wh[1]) : 0));
		}
	}

	@Override
	protected List<VidItem> doInBackground(String... params) {
		try {
			PreferencesManager prefs = PreferencesManager.getManager();
			// With no PreferencesManager available, the default server is used.
			String server = prefs == null ? DEFAULT_SERVER : prefs.getString("VideoServer", DEFAULT_SERVER);
			info = parseForm(get(server + "/get_video_info?video_id=" + URLEncoder.encode(id, "UTF-8")));
			if (!"ok".equals(info.get("status")))
				throw new Exception(info.containsKey("reason") ? info.get("reason") : "Video info status: " + info.get("status"));
			title = info.get("title");
			if ("1".equals(info.get("live_playback")) || info.containsKey("hlsvp"))
				throw new Exception("LiveVideo");
			lengthSeconds = info.containsKey("length_seconds") ? Integer.parseInt(info.get("length_seconds")) : 0;
			List<VidItem> videos = new ArrayList<VidItem>();
			addStreams(info.get("url_encoded_fmt_stream_map"), videos);
			addStreams(info.get("adaptive_fmts"), videos);
			if (info.containsKey("ttsurl")) {
				try {
					// A caption failure is only logged, so the streams are still returned.
					captions = CaptionsLoader.loadCaptions(info.get("ttsurl"));
				} catch (Exception e) {
					Log.d("WelvoLix", "No captions: " + e);
				}
			}
			return videos;
		} catch (Exception e) {
			// A message-less exception is wrapped so onError has text. Returning null keeps
			// onPostExecute from calling onLoadComplete.
			publishProgress(e.getMessage() != null ? e : new Exception(e.toString(), e));
			return null;
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		if (mOnLoadCompleteListener == null)
			return;
		if (values[0] instanceof Exception)
			mOnLoadCompleteListener.onError((Exception) values[0]);
		else
			mOnLoadCompleteListener.onProgress((Integer) values[0]);
	}

	@Override
	protected void onPostExecute(List<VidItem> result) {
		if (result != null && mOnLoadCompleteListener != null)
			mOnLoadCompleteListener.onLoadComplete(result, captions);
	}
}
