/*
 * Checks for an update off the UI thread. doInBackground reads the "UpdateServer" setting,
 * requests the update endpoint and copies the JSON fields into a Utils.UpdateInfo. onPostExecute
 * then gives that result, or the exception kept from the background step, to the listener on the
 * UI thread. If no listener is set by the time the task finishes, the outcome is dropped.
 */
package net.welvolix.youtube;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches the update info: GET <UpdateServer>/home/update answers JSON
 * {Version, VersionName, Link1, Link2}. The base comes from the "UpdateServer" setting.
 */
public class UpdatesLoader extends AsyncTask<Void, Void, Utils.UpdateInfo> {
	public interface OnEventListener {
		void onLoadComplete(Utils.UpdateInfo info);
		void onError(Exception e);
	}

	private OnEventListener listener;
	/**
	 * Carries a failure from the background thread to onPostExecute, which reads it only when the
	 * result is null.
	 */
	private Exception error;

	public void setOnEventListener(OnEventListener listener) {
		this.listener = listener;
	}

	@Override
	protected Utils.UpdateInfo doInBackground(Void... params) {
		try {
			String base = PreferencesManager.getManager().getString("UpdateServer", "http://modsite.example");
			HttpURLConnection con = (HttpURLConnection) new URL(base + "/home/update").openConnection();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + con.getResponseCode());
			InputStream in = con.getInputStream();
			// The \A delimiter makes next() return the whole body as one token. An empty body
			// makes next() throw, and a missing or non-numeric field makes the getters below
			// throw; each of these ends in the catch as an error.
			JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			Utils.UpdateInfo info = new Utils.UpdateInfo();
			info.Version = json.getInt("Version");
			info.VersionName = json.getString("VersionName");
			info.Link1 = json.getString("Link1");
			info.Link2 = json.getString("Link2");
			return info;
		} catch (Exception e) {
			error = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(Utils.UpdateInfo info) {
		if (listener == null)
			return;
		if (info != null)
			listener.onLoadComplete(info);
		else
			listener.onError(error);
	}
}
