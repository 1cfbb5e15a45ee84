package org.ffmpeg.android;

/** Stand-in for the Android ffmpeg wrapper library's shell helpers: only the output callback. */
public class ShellUtils {
	public interface ShellCallback {
		void shellOut(String line);
		void processComplete(int exitValue);
	}
}
