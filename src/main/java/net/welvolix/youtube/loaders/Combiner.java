/*
 * Merges a download's separate video and audio files into its output file with ffmpeg on a
 * background thread. Any existing output is deleted first. The video's duration turns the "time="
 * values ffmpeg prints into a percentage, and the worker thread sleeps in a loop until the shell
 * callback reports completion. Percentages and exceptions share the Object progress channel, and
 * onProgressUpdate sends each to onProgress or onError by type; a null result means failure.
 */
package net.welvolix.youtube.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import net.welvolix.youtube.downloader.DownloadItem;

import org.ffmpeg.android.Clip;
import org.ffmpeg.android.FfmpegController;
import org.ffmpeg.android.ShellUtils;

public class Combiner extends AsyncTask<DownloadItem, Object, File>{

	public interface OnEventListener
	{
		public void onComplete(File result);
		public void onProgress(int progress);
		public void onError(Exception localException);
	}

	private DownloadItem item = null;
	/**
	 * error and exit are written by the shell callback and read by the waiting loop in
	 * doInBackground.
	 */
	private boolean error = false;
	private boolean exit = false;
	private Context ctx= null;

	public Combiner(Context ctx, DownloadItem item){
		this.item = item;
		this.ctx = ctx;
	}

	@Override
	protected File doInBackground(DownloadItem... params) {
		exit = false;
		File fileOutput = item.getFile();
		try
		{
			FfmpegController ffmpeg = new FfmpegController(ctx);
			// An output file that cannot be deleted aborts the merge rather than leaving stale
			// content under the result name.
			if (fileOutput.exists()){
				boolean deleted = fileOutput.delete();
				if (!deleted)
					throw new Exception("Couldn't delete file!\n" + fileOutput.getPath());
			}
			Clip
			clipOut = new Clip(fileOutput.getCanonicalPath()),
			clipVideo = new Clip(item.Video.file.getCanonicalPath()),
			clipAudio = new Clip(item.Audio.file.getCanonicalPath());

			// Taken from the video clip; progress is measured against this length.
			final double videoDuration = ffmpeg.getInfo(clipVideo).duration;

			ffmpeg.combineAudioAndVideo(clipVideo, clipAudio, clipOut, new ShellUtils.ShellCallback() {
				
				@Override
				public void shellOut(String line) {
					// parse "time=hh:mm:ss" from ffmpeg progress output
					if (line.contains("frame=") && line.contains("time="))
					{
						// For "time=00:01:30.50", arr is ["00","01","30.50"], giving 90.5 seconds;
						// with a 181-second video that publishes 50.
						String[] arr = line.split("time=")[1].split(" ")[0].split(":");
						double duration = Double.parseDouble(arr[0].trim())*60*60;
						duration += Double.parseDouble(arr[1].trim())*60;
						duration += Double.parseDouble(arr[2].trim());
						publishProgress((int)(duration/videoDuration*100));
					}
					Log.d("WelvoLix", "SHELL: " + line);
				}
				
				@Override
				public void processComplete(int exitValue) {
					// Set here, as the loop below reads it before onProgressUpdate runs.
					error = exitValue != 0;
					exit = true;
					if (exitValue != 0)
						publishProgress(new Exception("Exit code isn't zero!"));
				}
			});
			
			// Polls once a second until processComplete sets exit; an interrupt lands in the catch
			// below.
			while (!exit)
				Thread.sleep(1000);

			// A nonzero exit returns null so onPostExecute does not call onComplete.
			if (error)
				fileOutput = null;
		}
		catch (Exception e)
		{
			publishProgress(e);
			e.printStackTrace();

			fileOutput = null;
		}
		return fileOutput;
	}

	@Override
	protected void onProgressUpdate(Object... values){
		if (values[0] instanceof Exception){
			error  = true;
			if (mOnEventListener != null) mOnEventListener.onError((Exception) values[0]);
			if (values[0] != null) ((Exception) values[0]).printStackTrace();
		}else{
			if (mOnEventListener != null) mOnEventListener.onProgress((Integer) values[0]);
		}
	}

	@Override
	protected void onPostExecute(File result){
		if (result != null && mOnEventListener != null) mOnEventListener.onComplete(result);
	}

	private OnEventListener mOnEventListener;
	public OnEventListener getOnEventListener()
	{
		return mOnEventListener;
	}

	public void setOnEventListener(OnEventListener listener)
	{
		mOnEventListener = listener;
	}
}
