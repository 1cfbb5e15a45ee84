package net.welvolix.youtube;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.view.View;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import net.welvolix.youtube.remotecontrols.RemoteControlsService;
import net.welvolix.youtube.standout.StandOutWindow;

import unnamed.PlayerControlsView;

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
	/** PopupWindow moved the player container; AddView puts it in place. */
	public static boolean addView;
	private static boolean pageShown;
	public static AppState appState = AppState.Normal;
	private static OnStateChange listener;
	public static PlayerState playerState = PlayerState.Unknown;
	public static boolean nextEnabled, previousEnabled, isOGVersion;
	public static Video currentVideo;
	/** Position text for the media notification, e.g. "1:23 / 4:56". */
	public static String currentTime = "";
	/** Sort key of the downloads list (DBDownloads). */
	public static String sort = "name1";
	/** The player's controls view; its public field "listener" (PlaybackCallbacks) takes the play commands. */
	public static View Controls;

	public static void InitOG(Context context) {
		ResourceManager.getManager(context);
		PreferencesManager.getManager(context);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (context instanceof Application) {
			((Application) context).registerActivityLifecycleCallbacks(new WatchPageCallbacks());
		}
	}

	public static void setOnStateChange(OnStateChange onStateChange) {
		listener = onStateChange;
	}

	public static void setSort(String newSort) {
		sort = newSort;
	}

	public static void playVideo() {
		if (Controls != null)
			((PlayerControlsView) Controls).listener.play();
	}

	public static void pauseVideo() {
		if (Controls != null)
			((PlayerControlsView) Controls).listener.pause();
	}

	public static void nextVideo() {
		if (Controls != null)
			((PlayerControlsView) Controls).listener.next();
	}

	public static void previousVideo() {
		if (Controls != null)
			((PlayerControlsView) Controls).listener.previous();
	}

	/** Whether the player's fullscreen toggle is shown (PlayerControlsView reports it). */
	public static boolean fsShown;
	/** The next player error is expected (the player is being moved) and reloads. */
	public static boolean expectingError;

	/** The watch page's video; tells the state listener. */
	public static void setVideo(String id, String title) {
		currentVideo = new Video(id, title);
		if (listener != null)
			listener.onNewVideo();
	}

	/** PlayerControlsView registers itself on every size change; its activity becomes WWA. */
	public static void setControls(View controls) {
		Controls = controls;
		if (controls.getContext() instanceof Activity)
			WWA = (Activity) controls.getContext();
	}

	/** The popup-player button of the controls: the TouchImageView "og_popup" beside button_row in player_controls. */
	public static ImageView GetPopupButton(View controls) {
		ImageView button = (ImageView) controls.findViewById(ResourceManager.getManager(controls.getContext()).getId("og_popup"));
		if (!button.hasOnClickListeners())
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.isSelected())
						StandOutWindow.close(v.getContext(), PopupWindow.class, 0);
					else
						StandOutWindow.show(v.getContext(), PopupWindow.class, 0);
				}
			});
		return button;
	}

	/**
	 * After PopupWindow moved the player container into the popup or back: the watch page puts it
	 * in its place, and the app state follows (the popup button is selected while it is open).
	 */
	public static void AddView(Activity activity) {
		if (addView && activity instanceof WatchWhileActivity)
			((WatchWhileActivity) activity).attachPlayer();
		addView = false;
		setAppState(popupShown() ? AppState.Popup : pageShown ? AppState.Normal : AppState.Background);
	}

	/** After a paid tip: a dialog over the activity thanks the user, unless its window is gone. */
	public static void ShowDialog(Activity activity) {
		if (activity.isFinishing())
			return;
		try {
			new android.app.AlertDialog.Builder(activity).setMessage(unnamed.R.string.tip_thanks)
					.setPositiveButton(android.R.string.ok, null).show();
		} catch (android.view.WindowManager.BadTokenException e) {
			// The activity left while the payment ran.
		}
	}

	/** PopupWindow selects the popup button while the player is in the popup. */
	private static boolean popupShown() {
		return Controls != null && GetPopupButton(Controls).isSelected();
	}

	/** Unknown (sent when the controls refresh without news) keeps the last state. */
	public static void setPlayerState(PlayerState state) {
		if (state != PlayerState.Unknown && state != playerState) {
			playerState = state;
			startControls();
			if (listener != null)
				listener.onPlayerChange(state);
		}
	}

	/** The watch page's position: currentTime becomes e.g. "01:23 / 04:56"; the listener hears each change of it. */
	public static void setTime(long time, long duration) {
		String text = DateUtils.formatElapsedTime(time / 1000) + " / " + DateUtils.formatElapsedTime(duration / 1000);
		if (!text.equals(currentTime)) {
			currentTime = text;
			if (listener != null)
				listener.onTimeChange(time, duration);
		}
	}

	/** The media controls are due while a video plays out of the watch page: in the popup, or in the background with BackgroundEnabled. */
	private static void startControls() {
		if (playerState == PlayerState.Playing && Controls != null && (appState == AppState.Popup
				|| appState == AppState.Background && PreferencesManager.getManager().isBackgroundEnabled()))
			Controls.getContext().startService(new Intent(Controls.getContext(), RemoteControlsService.class));
	}

	/** A player error: reloads when it was expected. */
	public static void onError(View controls) {
		if (expectingError) {
			expectingError = false;
			((PlayerControlsView) controls).listener.reload();
		}
	}

	public static void setNextEnabled(boolean enabled) {
		nextEnabled = enabled;
	}

	public static void setPreviousEnabled(boolean enabled) {
		previousEnabled = enabled;
	}

	public static void setFSShown(boolean shown) {
		fsShown = shown;
	}

	/** The mod shows the app's dialogs (the comment dialogs) through here. */
	public static void ShowDialog(android.app.Dialog dialog) {
		dialog.show();
	}

	static void setAppState(AppState state) {
		appState = state;
		startControls();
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
				pageShown = true;
				if (!popupShown())
					setAppState(AppState.Normal);
			}
		}
		@Override
		public void onActivityStopped(Activity activity) {
			if (activity == WWA)
				pageShown = false;
			if (activity == WWA && !activity.isFinishing() && !popupShown())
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
