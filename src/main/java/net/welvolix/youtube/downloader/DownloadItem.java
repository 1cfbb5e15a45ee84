package net.welvolix.youtube.downloader;

import android.app.Notification;

import java.io.File;

/**
 * A stored download: up to a video and an audio part merged into Filename, plus a subtitle.
 * Status and Error are combined from the video and audio parts.
 */
public class DownloadItem {
	public String Filename, Title, VideoId;
	public long Date;
	public int NotifyID, Prog;
	public Download Video, Audio, Subtitle;
	public Notification.Builder Builder;

	public File getFile() {
		return new File(Filename);
	}

	private boolean any(int status) {
		return (Video != null && Video.Status == status) || (Audio != null && Audio.Status == status);
	}

	public int Status() {
		if (Video != null && Video.Status == 9)
			return 9;
		for (int s : new int[] { 3, 2, 8, 7 })
			if (any(s))
				return s;
		if ((Video != null || Audio != null) && (Video == null || Video.Status == 6) && (Audio == null || Audio.Status == 6))
			return 6;
		if (any(4))
			return 4;
		return any(5) ? 5 : 0;
	}

	private Download errorPart() {
		if (Video != null && (Video.Error != 0 || Video.Status == 7))
			return Video;
		return Audio != null && (Audio.Error != 0 || Audio.Status == 7) ? Audio : null;
	}

	public int Error() {
		Download part = errorPart();
		return part == null ? 0 : part.Error;
	}

	public String ErrorMessage() {
		Download part = errorPart();
		return part == null ? null : part.Message;
	}

	public boolean IsMP3() {
		return Video == null && Filename != null && Filename.toLowerCase().endsWith(".mp3");
	}

	public boolean isMerging() {
		return Status() == 9;
	}

	public boolean isOnGoing() {
		int status = Status();
		return status == 2 || status == 3 || status == 8 || (status == 9 && Video.Error != 6);
	}

	/** Every media part has a link; an MP3 audio part may have "" (the converter supplies it). */
	public boolean IsValid() {
		if (Video == null && Audio == null)
			return false;
		if (Video != null && (Video.URL == null || Video.URL.isEmpty()))
			return false;
		return Audio == null || (Audio.URL != null && (!Audio.URL.isEmpty() || IsMP3()));
	}

	/** Back to the queued state with no data, for a fresh download of every part. */
	public void Reset() {
		Prog = 0;
		for (Download part : new Download[] { Video, Audio, Subtitle }) {
			if (part == null)
				continue;
			part.Status = part.Error = 0;
			part.Message = null;
			part.Size = part.Dled = part.Speed = 0;
			if (part != Subtitle)
				part.file.delete();
		}
	}

	public int Percent() {
		int status = Status();
		if (status == 2 || status == 9)
			return Prog;
		long size = Size();
		return size > 0 ? (int) (Dled() * 100 / size) : 0;
	}

	public long Speed() {
		return (Video != null ? Video.Speed : 0) + (Audio != null ? Audio.Speed : 0);
	}

	public long Dled() {
		return (Video != null ? Video.Dled : 0) + (Audio != null ? Audio.Dled : 0);
	}

	public long Size() {
		return (Video != null ? Video.Size : 0) + (Audio != null ? Audio.Size : 0);
	}
}
