/*
 * Runs on the caller's thread, with no progress reports and no cancel. It copies the whole
 * response body into dl.file, then sets both Size and Dled to the written file length. On success
 * or failure alike, the parent item goes to service.UpdateDownload so the outcome is recorded.
 */
package net.welvolix.youtube.downloader;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.welvolix.youtube.DownloadService;

/** Fetches the subtitle part (.srt) in one go; status 6 when written, 7 on failure. */
public class CCDownloader implements Runnable {
	private final DownloadService service;
	private final Download dl;

	public CCDownloader(DownloadService service, Download dl) {
		this.service = service;
		this.dl = dl;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(dl.URL).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(dl.file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
					out.write(buffer, 0, n);
			} finally {
				out.close();
				in.close();
			}
			dl.Size = dl.Dled = dl.file.length();
			dl.Status = 6;
			dl.Error = 0;
		} catch (Exception e) {
			dl.Status = 7;
			dl.Error = 2;
			dl.Message = e.toString();
		}
		// Reached after both the success path and the catch.
		service.UpdateDownload(dl.Parent);
	}
}
