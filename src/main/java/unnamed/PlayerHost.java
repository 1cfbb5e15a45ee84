/*
 * Runs an embedded player for a client across a binder. Each command becomes a runnable run on the
 * main thread through post. Queries such as isPlaying, getCurrentTime and getState block the
 * binder thread until ValueRunnable hands back the player's state bundle, and the host adds its
 * fullscreen, controls and source fields to that bundle. Events the player reports reach the
 * events object, which forwards them to whichever of the four client listeners are set and clears
 * listeners when a call throws RemoteException. The listener and flag fields are volatile because
 * binder threads set them while events read them.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The embedded player: it hands each binder call to its player on the main thread (at once when
 * the call comes on it, else posted; queries wait for the answer) and passes the player's events to
 * the client's four listeners. RemotePlayer hands it to the client's player UI as its service.
 */
final class PlayerHost extends EmbeddedPlayerStub implements OverlayListener {
   /**
    * The player whose listener list this host joins in its constructor; every command reaches it
    * through post.
    */
   final VideoPlayer player;
   /**
    * Bound to the main looper, so posted runnables run on the main thread whatever thread the
    * binder call came in on.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private volatile OnFullscreenListener fullscreenListener;
   private volatile PlaylistEventListener playlistListener;
   private volatile PlayerStateChangeListener stateListener;
   private volatile PlaybackEventListener playbackListener;
   /**
    * controlsShown and controlsEnabled both start true; setControlsEnabled and showControls keep
    * shown from being true while disabled.
    */
   private volatile boolean fullscreen, controlsShown = true, controlsEnabled = true;
   private volatile String source;
   /** The player's events, passed to the listeners; a listener whose process is gone is dropped. */
   private final PlayerListener events = new PlayerListener() {
      @Override
      public void setState(PlayerState state) {
         // Each listener is read once into a local, so a field cleared by another thread mid-call
         // cannot become null between the check and the call.
         PlayerStateChangeListener states = stateListener;
         PlaybackEventListener playback = playbackListener;
         PlaylistEventListener playlist = playlistListener;
         try {
            // onLoadingChanged goes out for every state and is true only for LOADING; for example,
            // PAUSED sends false before onPaused.
            if (playback != null)
               playback.onLoadingChanged(state == PlayerState.LOADING);
            if (state == PlayerState.LOADING && states != null)
               states.onBuffering();
            else if (state == PlayerState.PLAYING) {
               if (states != null)
                  states.onPlaying();
               if (playback != null)
                  playback.onPlay();
            } else if (state == PlayerState.PAUSED) {
               if (states != null)
                  states.onPaused();
               if (playback != null)
                  playback.onPause();
            } else if (state == PlayerState.ENDED) {
               if (playback != null)
                  playback.onEnd();
               // onPlaylistEnded fires only when the player has no next item, so the end of one
               // video inside a playlist reports onEnd alone.
               if (playlist != null && !player.hasNext())
                  playlist.onPlaylistEnded();
            }
         } catch (RemoteException e) {
            // A failure in any of these calls clears both the state and the playback listener,
            // while the playlist listener stays set.
            stateListener = null;
            playbackListener = null;
         }
      }

      @Override
      public void init(String id, String title, int durationMs, int positionMs, boolean playing, boolean looping) {
         PlayerStateChangeListener states = stateListener;
         try {
            if (states != null) {
               // onVideoLoaded comes before onPlayerReady; the title, duration, position and flags
               // passed to init are not forwarded.
               states.onVideoLoaded(id);
               states.onPlayerReady();
            }
         } catch (RemoteException e) {
            stateListener = null;
         }
      }

      @Override
      public void next() {
         PlaylistEventListener playlist = playlistListener;
         PlayerStateChangeListener states = stateListener;
         try {
            if (playlist != null)
               playlist.onPlaylistChanged();
            if (states != null)
               states.onVideoChanged(((Bundle) player.getValue()).getString("video_id"));
         } catch (RemoteException e) {
            // Only the playlist listener is cleared here, even when the state listener's call was
            // the one that threw.
            playlistListener = null;
         }
      }

      @Override
      public void setRange(int positionMs, int durationMs) {
         PlaybackEventListener playback = playbackListener;
         try {
            // Only the position goes out; durationMs is dropped.
            if (playback != null)
               playback.onPositionChanged(positionMs);
         } catch (RemoteException e) {
            playbackListener = null;
         }
      }

      @Override
      public void setFullscreen(boolean fullscreen, int value) {
         // The flag is stored before notifying, so isFullscreen returns the new value even when no
         // listener is set or the listener throws.
         PlayerHost.this.fullscreen = fullscreen;
         OnFullscreenListener listener = fullscreenListener;
         try {
            if (listener != null)
               listener.onFullscreenChanged(fullscreen);
         } catch (RemoteException e) {
            fullscreenListener = null;
         }
      }

      // This and the remaining reports are not forwarded to the client.
      @Override
      public void release() {
      }

      @Override
      public void stop() {
      }

      @Override
      public void prepare() {
      }

      @Override
      public void reset() {
      }

      @Override
      public void setBounds(int width, int height) {
      }

      @Override
      public void setVolume(int volume) {
      }

      @Override
      public void play() {
      }

      @Override
      public void pause() {
      }

      @Override
      public void mute() {
      }

      @Override
      public void unmute() {
      }

      @Override
      public void rewind() {
      }

      @Override
      public void resume() {
      }

      @Override
      public void setSpeed(int speed) {
      }

      @Override
      public void setLooping(boolean looping) {
      }

   };

   PlayerHost(VideoPlayer player) {
      this.player = player;
      // From here on, every report of the player reaches events.
      player.listeners.add(events);
   }

   void post(Runnable runnable) {
      // On the main thread the runnable runs at once, ahead of anything still queued on the
      // handler; from other threads it is queued in order.
      if (Looper.myLooper() == Looper.getMainLooper())
         runnable.run();
      else
         handler.post(runnable);
   }

   /** The player's state (VideoPlayer.getValue) with the host's own. */
   private Bundle value() {
      // ValueRunnable is given the reference and the lock. block returns only once the lock is
      // opened, so the reply depends on ValueRunnable opening it after filling the reference. On
      // the main thread, post runs it inline before the wait.
      AtomicReference<Object> ref = new AtomicReference<>();
      ConditionVariable lock = new ConditionVariable();
      post(new ValueRunnable(this, ref, lock));
      lock.block();
      Bundle value = (Bundle) ref.get();
      // These keys sit beside the player's own. restoreState reads back "fullscreen" together with
      // "ids", "index", "position" and "playing" from the player's part.
      value.putBoolean("fullscreen", fullscreen);
      value.putBoolean("controls_shown", controlsShown);
      value.putBoolean("controls_enabled", controlsEnabled);
      value.putString("source", source);
      return value;
   }

   @Override
   public void setLoop(boolean loop) {
      // Maps the loop flag to one of the two repeat modes, posted like any setRepeatMode call.
      setRepeatMode(loop ? VideoPlayer.REPEAT_ALL : VideoPlayer.REPEAT_NONE);
   }

   @Override
   public void loadVideo(String id, int startMs) {
      post(new StringIntRunnable(this, id, startMs));
   }

   @Override
   public void cueVideo(String id, int startMs) {
      // Uses the same runnable as cueVideoAt with index 0, so cueVideo(id, ms) and cueVideoAt(id,
      // 0, ms) behave alike.
      post(new StringRangeRunnable(this, id, 0, startMs));
   }

   @Override
   public void loadVideoAt(String ids, int index, int startMs) {
      post(new ResetStringRunnable(this, ids, index, startMs));
   }

   @Override
   public void cueVideoAt(String ids, int index, int startMs) {
      post(new StringRangeRunnable(this, ids, index, startMs));
   }

   @Override
   public void loadPlaylist(List<String> ids, int index, int startMs) {
      post(new ResetListRunnable(this, ids, index, startMs));
   }

   @Override
   public void cuePlaylist(List<String> ids, int index, int startMs) {
      post(new ListRangeRunnable(this, ids, index, startMs));
   }

   @Override
   public void play() {
      post(new StartRunnable(this));
   }

   @Override
   public void pause() {
      post(new PauseRunnable(this));
   }

   @Override
   public boolean isPlaying() {
      // Each query waits on value(), which costs a round trip to the main thread.
      return value().getBoolean("playing");
   }

   @Override
   public boolean isPaused() {
      // Returns true only when the bundle's "state" holds the name of PlayerState.PAUSED; a
      // missing key gives false.
      return PlayerState.PAUSED.name().equals(value().getString("state"));
   }

   @Override
   public boolean isFullscreen() {
      // Read straight from the field, without a trip to the main thread.
      return fullscreen;
   }

   @Override
   public void mute() {
      post(() -> player.setMuted(true));
   }

   @Override
   public void unMute() {
      post(() -> player.setMuted(false));
   }

   @Override
   public int getCurrentTime() {
      return value().getInt("position");
   }

   @Override
   public int getDuration() {
      return value().getInt("duration");
   }

   @Override
   public void seekTo(int positionMs) {
      post(() -> player.seekTo(positionMs));
   }

   @Override
   public void setVolume(int volume) {
      post(() -> player.setVolume(volume));
   }

   @Override
   public void setShuffle(boolean shuffle) {
      post(() -> player.setShuffle(shuffle));
   }

   @Override
   public void setPlaybackRate(int percent) {
      post(() -> player.setSpeed(percent));
   }

   @Override
   public int getVolume() {
      return value().getInt("volume");
   }

   @Override
   public void setRepeatMode(int mode) {
      post(() -> player.setRepeatMode(mode));
   }

   /** The origin the client names for the embedding; it is kept in the state. */
   @Override
   public void setSource(String source) {
      // Stored only; nothing is posted to the player.
      this.source = source;
   }

   @Override
   public void setAutoplay(boolean autoplay) {
      post(new AutoplayRunnable(this, autoplay));
   }

   @Override
   public void setCaptions(boolean shown) {
      post(() -> player.setCaptions(shown));
   }

   @Override
   public void toggleCaptions() {
      // Reads the current captions flag with a blocking query, then posts the opposite value.
      setCaptions(!value().getBoolean("captions"));
   }

   @Override
   public void setOnFullscreenListener(OnFullscreenListener listener) {
      fullscreenListener = listener;
   }

   @Override
   public void setPlaylistEventListener(PlaylistEventListener listener) {
      playlistListener = listener;
   }

   @Override
   public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
      stateListener = listener;
   }

   @Override
   public void setPlaybackEventListener(PlaybackEventListener listener) {
      playbackListener = listener;
   }

   @Override
   public void hideControls() {
      controlsShown = false;
   }

   @Override
   public void showControls() {
      // Showing follows the enabled flag, so showControls while controls are disabled leaves them
      // hidden.
      controlsShown = controlsEnabled;
   }

   @Override
   public void setControlsEnabled(boolean enabled) {
      controlsEnabled = enabled;
      // Disabling also hides, but enabling again does not show: setControlsEnabled(false) then
      // setControlsEnabled(true) leaves controlsShown false until showControls is called.
      controlsShown &= enabled;
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      // A null configuration is ignored.
      if (configuration != null)
         post(() -> player.view.dispatchConfigurationChanged(configuration));
   }

   @Override
   public void enterFullscreen() {
      // Takes the same path as a fullscreen report from the player, on the caller's thread: the
      // flag changes and the client's listener is told.
      events.setFullscreen(true, 0);
   }

   @Override
   public void exitFullscreen() {
      events.setFullscreen(false, 0);
   }

   @Override
   public void dispose() {
      // Release is posted and not waited for.
      post(new ReleaseRunnable(this));
   }

   @Override
   public void requestFocus() {
      post(() -> player.view.requestFocus());
   }

   @Override
   public Bundle getState() {
      return value();
   }

   @Override
   public boolean restoreState(Bundle state) {
      // A bundle without "ids" is refused with false and leaves the host untouched.
      if (state == null || state.getStringArrayList("ids") == null)
         return false;
      // fullscreen is restored at once, but the controls flags and source are not restored.
      fullscreen = state.getBoolean("fullscreen");
      ConditionVariable lock = new ConditionVariable();
      post(new LoadRunnable(this, new PlaybackRequest(state.getStringArrayList("ids"), state.getInt("index"),
            state.getInt("position"), state.getBoolean("playing")), lock));
      // Waits until LoadRunnable opens the lock, so true is returned only after the load has run.
      lock.block();
      return true;
   }

   @Override
   public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
      post(new KeyDownRunnable(this, keyCode, event));
      // The answer depends on the key code alone and is given before the posted key event has run.
      return VideoPlayer.handles(keyCode);
   }

   @Override
   public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
      post(new KeyUpRunnable(this, keyCode, event));
      return VideoPlayer.handles(keyCode);
   }

   @Override
   public ObjectWrapper getView() {
      // The view is wrapped on the caller's thread, without posting.
      return new ViewWrapper(player.view);
   }
}
