/*
 * Fetches one bitmap off the UI thread and hands it, or the exception caught in doInBackground, to
 * the listener on the UI thread. thumbs builds the base that callers extend with a video id and a
 * file name.
 */
package net.welvolix.youtube.loaders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.welvolix.youtube.PreferencesManager;

/**
 * Loads one image by HTTP GET. Any answer but 200, or data that does not decode, ends in onError.
 */
public class BitmapLoader extends AsyncTask<Void, Void, Bitmap> {
	public interface OnLoadCompleteListener {
		void onLoadComplete(Bitmap bitmap);
		void onError(Exception e);
	}

	private final String url;
	private OnLoadCompleteListener listener;
	/**
	 * Written on the background thread and read in onPostExecute only when the bitmap is null.
	 */
	private Exception error;

	public BitmapLoader(String url) {
		this.url = url;
	}

	/** Base of the video thumbnails, "<VideoServer setting>/vi/". */
	public static String thumbs(Context context) {
		return PreferencesManager.getManager(context).getString("VideoServer", "http://i.ytimg.com") + "/vi/";
	}

	public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + con.getResponseCode() + " " + url);
			InputStream in = con.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			// decodeStream returns null instead of throwing for data it cannot decode, so that
			// case is turned into an error here.
			if (bitmap == null)
				throw new IOException("Not an image: " + url);
			return bitmap;
		} catch (Exception e) {
			error = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// With no listener, the result is discarded.
		if (listener == null)
			return;
		if (bitmap != null)
			listener.onLoadComplete(bitmap);
		else
			listener.onError(error);
	}
}
