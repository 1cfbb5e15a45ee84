package net.welvolix.youtube;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

/**
 * The mod's shared player and app state, and its hooks into the player.
 */
public class OG {
	public enum PlayerState { Unknown, Loading, Playing, Paused, Finished, Error }

	/** Normal: the watch page is in front; Background: it was left while playing. */
	public enum AppState { Normal, Background, Popup }

	public interface OnStateChange {
		void onPlayerChange(PlayerState state);
		void onAppChange(AppState state);
		void onTimeChange(Long time, Long duration);
		void onNewVideo();
	}

	public static AudioManager audioManager;
	public static Activity WWA;
	public static boolean isClosed = true;
	public static AppState appState = AppState.Normal;
	private static OnStateChange listener;
	private static boolean lifecycleWatched;

	public static void InitOG(Context context) {
		ResourceManager.getManager(context);
		PreferencesManager.getManager(context);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (context instanceof Application && !lifecycleWatched) {
			lifecycleWatched = true;
			((Application) context).registerActivityLifecycleCallbacks(new WatchPageCallbacks());
		}
	}

	public static void setOnStateChange(OnStateChange onStateChange) {
		listener = onStateChange;
	}

	static void setAppState(AppState state) {
		appState = state;
		if (listener != null)
			listener.onAppChange(state);
	}

	/** Keeps WWA, isClosed and the app state current as the watch page comes and goes. */
	private static class WatchPageCallbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityResumed(Activity activity) {
			if (activity instanceof WatchWhileActivity) {
				WWA = activity;
				isClosed = false;
				setAppState(AppState.Normal);
			}
		}
		@Override
		public void onActivityStopped(Activity activity) {
			if (activity == WWA && !activity.isFinishing())
				setAppState(AppState.Background);
		}
		@Override
		public void onActivityDestroyed(Activity activity) {
			if (activity == WWA) {
				WWA = null;
				isClosed = true;
			}
		}
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
		@Override
		public void onActivityStarted(Activity activity) {}
		@Override
		public void onActivityPaused(Activity activity) {}
		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	}
}
