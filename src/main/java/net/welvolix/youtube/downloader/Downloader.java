/*
 * Runs one part's HTTP transfer on the calling thread and reports through the OnDownloadEvent
 * listener, which must be set before run. It measures the existing file to request only the
 * missing bytes, appends on a 206 answer and rewrites the file otherwise. Dled grows after every
 * buffer, while Speed and onProgressChanged refresh at most once per second. The volatile Cancel
 * flag is checked between reads, so a stop takes effect after the current read returns.
 */
package net.welvolix.youtube.downloader;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one part over HTTP into its file, resuming from the bytes already on disk. Status 3
 * while running, 6 when complete, 4 (or 5 with the file deleted when Delete is set) when
 * cancelled, 7 on failure with Error 3 for an expired link (HTTP 403) and 2 otherwise.
 */
public class Downloader implements Runnable {

	public interface OnDownloadEvent {
		void onProgressChanged(Download dl);
		void onFinish(Download dl);
		void onStateChanged(Download dl);
		void onCancel(Download dl);
		void onError(Download dl, Exception e);
	}

	public volatile boolean Cancel = false, Delete = false;
	private final Download dl;
	private OnDownloadEvent mOnDownloadEvent;

	public Downloader(Context ctx, Download dl) {
		this.dl = dl;
	}

	public void setOnDownloadEvent(OnDownloadEvent listener) {
		mOnDownloadEvent = listener;
	}

	@Override
	public void run() {
		dl.Status = 3;
		dl.Error = 0;
		dl.Message = null;
		mOnDownloadEvent.onStateChanged(dl);
		try {
			dl.file.getAbsoluteFile().getParentFile().mkdirs();
			long done = dl.file.length();
			HttpURLConnection conn = (HttpURLConnection) new URL(dl.URL).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			if (done > 0)
				conn.setRequestProperty("Range", "bytes=" + done + "-");
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_FORBIDDEN) {
				dl.Speed = 0;
				dl.Status = 7;
				dl.Error = 3;
				mOnDownloadEvent.onError(dl, new IOException("HTTP 403 (link expired) for " + dl.URL));
				return;
			}
			// A 416 answer with the file already as long as the recorded Size means an earlier run
			// fetched everything, so the part finishes without reading.
			if (code == 416 && done > 0 && done == dl.Size) {
				finish();
				return;
			}
			if (code >= HttpURLConnection.HTTP_BAD_REQUEST)
				throw new IOException("HTTP " + code + " for " + dl.URL);
			// Any success code other than 206 means the range was not honoured and the whole file
			// follows. Counting restarts at 0, and the stream below truncates the file.
			if (code != HttpURLConnection.HTTP_PARTIAL)
				done = 0;
			long length = conn.getContentLengthLong();
			// If the length is unknown, Size stays 0, which also skips the short-transfer check
			// after the loop. For example, 4 MB on disk plus a 6 MB partial body gives a Size of
			// 10 MB.
			dl.Size = length < 0 ? 0 : done + length;
			dl.Dled = done;
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(dl.file, code == HttpURLConnection.HTTP_PARTIAL);
			try {
				byte[] buffer = new byte[16384];
				long mark = System.currentTimeMillis(), markBytes = done;
				int n;
				while (!Cancel && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					dl.Dled += n;
					long now = System.currentTimeMillis();
					if (now - mark >= 1000) {
						// Bytes since the last mark, scaled to bytes per second; for example,
						// 3,000,000 bytes over 1500 ms gives 2,000,000.
						dl.Speed = (dl.Dled - markBytes) * 1000 / (now - mark);
						mark = now;
						markBytes = dl.Dled;
						mOnDownloadEvent.onProgressChanged(dl);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			dl.Speed = 0;
			if (Cancel) {
				dl.Status = Delete ? 5 : 4;
				if (Delete)
					dl.file.delete();
				mOnDownloadEvent.onCancel(dl);
			} else if (dl.Size > 0 && dl.Dled < dl.Size) {
				throw new IOException("Connection closed at " + dl.Dled + " of " + dl.Size + " bytes");
			} else {
				finish();
			}
		} catch (Exception e) {
			dl.Speed = 0;
			dl.Status = 7;
			dl.Error = 2;
			// Exceptions without a message are wrapped so the listener always gets readable text.
			mOnDownloadEvent.onError(dl, e.getMessage() != null ? e : new IOException(e.toString(), e));
		}
	}

	private void finish() {
		dl.Status = 6;
		dl.Size = dl.Dled = dl.file.length();
		mOnDownloadEvent.onFinish(dl);
		mOnDownloadEvent.onStateChanged(dl);
	}
}
