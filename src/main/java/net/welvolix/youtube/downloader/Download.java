package net.welvolix.youtube.downloader;

import java.io.File;

/** One file of a DownloadItem (video, audio or subtitle part) with its own state and counters. */
public class Download {
	public String URL;
	public DownloadItem Parent;
	public File file;
	public volatile int Status, Error;
	public String Message;
	public volatile long Size, Dled, Speed;

	public Download(String url, String path, DownloadItem parent) {
		URL = url;
		file = new File(path);
		Parent = parent;
	}

	public boolean isOnGoing() {
		return Status == 2 || Status == 3 || Status == 8 || (Status == 9 && Error != 6);
	}
}
