package org.ffmpeg.android;

import android.content.Context;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Android ffmpeg wrapper library's controller (which runs a bundled ffmpeg
 * binary): hands the work to the host's `ffmpeg` program through ProcessBuilder.
 */
public class FfmpegController {
	private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

	public FfmpegController(Context ctx) {
	}

	/** Runs ffmpeg, passing each output line (split on CR or LF) to the callback; always ends with processComplete. */
	private static void run(List<String> args, ShellUtils.ShellCallback callback) {
		List<String> cmd = new ArrayList<String>(Arrays.asList("ffmpeg", "-nostdin"));
		cmd.addAll(args);
		int exit = -1;
		try {
			Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
			Reader in = new InputStreamReader(process.getInputStream(), "UTF-8");
			StringBuilder line = new StringBuilder();
			int c;
			while ((c = in.read()) != -1) {
				if (c != '\r' && c != '\n') {
					line.append((char) c);
				} else if (line.length() > 0) {
					shellOut(callback, line.toString());
					line.setLength(0);
				}
			}
			if (line.length() > 0)
				shellOut(callback, line.toString());
			exit = process.waitFor();
		} catch (Exception e) {
			shellOut(callback, e.toString());
		} finally {
			callback.processComplete(exit);
		}
	}

	private static void shellOut(ShellUtils.ShellCallback callback, String line) {
		try {
			callback.shellOut(line);
		} catch (Exception e) {
			// a line the caller can't parse (e.g. "time=N/A") is skipped
		}
	}

	/** Reads the clip's duration (seconds) from ffmpeg's "Duration:" line. */
	public Clip getInfo(Clip in) {
		final Clip clip = in;
		run(Arrays.asList("-i", clip.path), new ShellUtils.ShellCallback() {
			@Override
			public void shellOut(String line) {
				Matcher m = DURATION.matcher(line);
				if (m.find())
					clip.duration = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
							+ Double.parseDouble(m.group(3));
			}

			@Override
			public void processComplete(int exitValue) {
			}
		});
		return clip;
	}

	/** Copies the video stream of one clip and the audio stream of the other into out. */
	public void combineAudioAndVideo(Clip video, Clip audio, Clip out, ShellUtils.ShellCallback callback) {
		run(Arrays.asList("-y", "-i", video.path, "-i", audio.path, "-map", "0:v:0", "-map", "1:a:0", "-c", "copy", out.path),
				callback);
	}
}
