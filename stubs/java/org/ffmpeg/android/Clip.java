package org.ffmpeg.android;

/**
 * Stand-in for the Android ffmpeg wrapper library's media clip: a file path and, once
 * FfmpegController.getInfo has read it, its duration in seconds.
 */
public class Clip {
	public String path;
	public double duration;

	public Clip(String path) {
		this.path = path;
	}
}
