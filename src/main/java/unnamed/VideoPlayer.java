package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.welvolix.youtube.Caption;
import net.welvolix.youtube.VidItem;
import net.welvolix.youtube.loaders.VideoLoader;

/**
 * The player behind the API's players (PlayerHost and RemotePlayer's calls): as the watch page
 * does, it reads a video's streams with VideoLoader and plays the first muxed mp4 one on a
 * VideoRenderer (the stand-in that draws no picture), inside the FrameLayout it hands out as its
 * View. It plays a list of ids; its events go to the listeners. It runs on the main thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class VideoPlayer implements VideoLoader.OnLoadCompleteListener, VideoRenderer.Listener {
   /** Repeat modes: none, the current video, the whole list. */
   static final int REPEAT_NONE = 0, REPEAT_ONE = 1, REPEAT_ALL = 2;

   final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
   final FrameLayout view;
   private final VideoRenderer renderer;
   private List<String> ids = new ArrayList<>();
   private List<Caption> captions = new ArrayList<>();
   private VideoLoader loader;
   private PlayerState state = PlayerState.UNSTARTED;
   private String title;
   private int index, startMs, duration, volume = 100, repeat;
   private boolean opened, playWhenLoaded, autoplay, muted, shuffle, captionsShown;

   VideoPlayer(Context context) {
      view = new FrameLayout(context);
      renderer = new VideoRenderer(context, this);
      view.addView(renderer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
   }

   void loadVideo(String id, int startMs) {
      loadVideo(id, 0, startMs);
   }

   /** Plays the index-th of the comma-separated ids. */
   void loadVideo(String ids, int index, int startMs) {
      loadRequest(new PlaybackRequest(Arrays.asList(ids.split(",")), index, startMs, true));
   }

   /** Cues the index-th of the comma-separated ids. */
   void preloadRange(String ids, int index, int startMs) {
      loadRequest(new PlaybackRequest(Arrays.asList(ids.split(",")), index, startMs, false));
   }

   void loadPlaylist(List ids, int index, int startMs) {
      loadRequest(new PlaybackRequest(ids, index, startMs, true));
   }

   void setPlaylist(List ids, int index, int startMs) {
      loadRequest(new PlaybackRequest(ids, index, startMs, false));
   }

   void loadRequest(PlaybackRequest request) {
      if (request.ids == null || request.ids.isEmpty())
         return;
      ids = new ArrayList<>(request.ids);
      playWhenLoaded = request.play;
      open(Math.max(0, Math.min(request.index, ids.size() - 1)), request.startMs);
   }

   private void open(int index, int startMs) {
      if (loader != null)
         loader.cancel(false);
      renderer.stop();
      this.index = index;
      this.startMs = startMs;
      opened = false;
      setState(PlayerState.LOADING);
      loader = new VideoLoader(ids.get(index));
      loader.setOnLoadCompleteListener(this);
      loader.execute();
   }

   @Override
   public void onLoadComplete(List<VidItem> videos, List<Caption> subtitles) {
      title = loader.title;
      duration = loader.lengthSeconds * 1000;
      captions = subtitles;
      for (VidItem video : videos) {
         if (video.getType().isEmpty() && "mp4".equalsIgnoreCase(video.getExt())) {
            renderer.open(video.getUrl(), duration, startMs);
            opened = true;
            setCaptions(captionsShown);
            for (PlayerListener listener : listeners)
               listener.init(ids.get(index), title, duration, renderer.getPosition(), playWhenLoaded, repeat == REPEAT_ONE);
            if (playWhenLoaded)
               start();
            else
               setState(PlayerState.PAUSED);
            return;
         }
      }
      setState(PlayerState.ERROR);
   }

   @Override
   public void onError(Exception e) {
      setState(PlayerState.ERROR);
   }

   @Override
   public void onProgress(int state) {
   }

   @Override
   public void onPosition(int positionMs, int durationMs) {
      for (PlayerListener listener : listeners)
         listener.setRange(positionMs, durationMs);
   }

   /** At the end: the same video again, the next one, or ENDED. */
   @Override
   public void onEnded() {
      if (repeat == REPEAT_ONE) {
         renderer.seekTo(0);
         renderer.start();
      } else if ((autoplay || repeat == REPEAT_ALL) && (hasNext() || repeat == REPEAT_ALL)) {
         next();
      } else {
         setState(PlayerState.ENDED);
      }
   }

   private void setState(PlayerState state) {
      this.state = state;
      for (PlayerListener listener : listeners)
         listener.setState(state);
   }

   boolean hasNext() {
      return index < ids.size() - 1;
   }

   void start() {
      if (!opened) {
         playWhenLoaded = true;
      } else if (state != PlayerState.PLAYING) {
         if (state == PlayerState.ENDED)
            renderer.seekTo(0);
         renderer.start();
         setState(PlayerState.PLAYING);
      }
   }

   void resume() {
      if (state == PlayerState.PAUSED)
         start();
   }

   void pause() {
      playWhenLoaded = false;
      if (state == PlayerState.PLAYING) {
         renderer.stop();
         setState(PlayerState.PAUSED);
      }
   }

   /** Stops and goes back to the start of the video. */
   void stop() {
      pause();
      seekTo(0);
   }

   void next() {
      if (ids.isEmpty())
         return;
      playWhenLoaded = true;
      open(shuffle ? new Random().nextInt(ids.size()) : (index + 1) % ids.size(), 0);
      for (PlayerListener listener : listeners)
         listener.next();
   }

   void seekTo(int positionMs) {
      renderer.seekTo(positionMs);
      onPosition(renderer.getPosition(), duration);
   }

   void release() {
      if (loader != null)
         loader.cancel(false);
      renderer.stop();
      for (PlayerListener listener : listeners)
         listener.release();
      listeners.clear();
   }

   /** Autoplay: go on with the next id when a video ends. */
   void setAutoplay(boolean autoplay) {
      this.autoplay = autoplay;
   }

   void setVolume(int volume) {
      this.volume = Math.max(0, Math.min(volume, 100));
      for (PlayerListener listener : listeners)
         listener.setVolume(this.volume);
   }

   void setMuted(boolean muted) {
      this.muted = muted;
      for (PlayerListener listener : listeners) {
         if (muted)
            listener.mute();
         else
            listener.unmute();
      }
   }

   void setSpeed(int percent) {
      renderer.setSpeed(percent);
      for (PlayerListener listener : listeners)
         listener.setSpeed(percent);
   }

   void setRepeatMode(int mode) {
      repeat = mode;
      for (PlayerListener listener : listeners)
         listener.setLooping(mode != REPEAT_NONE);
   }

   void setShuffle(boolean shuffle) {
      this.shuffle = shuffle;
   }

   /** Shows the first caption track of the video, if it has one. */
   void setCaptions(boolean shown) {
      captionsShown = shown;
      renderer.setCaption(shown && !captions.isEmpty() ? captions.get(0).getLang() : null);
   }

   /** The keys a player acts on: play/pause on key up, seeking by 10 s and the next video on key down. */
   static boolean handles(int keyCode) {
      return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE
            || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
            || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT;
   }

   void keyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
         seekTo(renderer.getPosition() + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -10000 : 10000));
      else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT)
         next();
   }

   void keyUp(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
         if (state == PlayerState.PLAYING || state == PlayerState.LOADING && playWhenLoaded)
            pause();
         else
            start();
      }
   }

   /** The player's state as a Bundle; restoring it opens the same video at the same place. */
   Object getValue() {
      Bundle value = new Bundle();
      value.putStringArrayList("ids", new ArrayList<>(ids));
      value.putInt("index", index);
      value.putString("video_id", ids.isEmpty() ? null : ids.get(index));
      value.putString("title", title);
      value.putString("state", state.name());
      value.putBoolean("playing", state == PlayerState.PLAYING);
      value.putInt("position", renderer.getPosition());
      value.putInt("duration", duration);
      value.putInt("volume", volume);
      value.putBoolean("muted", muted);
      value.putInt("repeat", repeat);
      value.putBoolean("shuffle", shuffle);
      value.putBoolean("autoplay", autoplay);
      value.putBoolean("captions", captionsShown);
      return value;
   }
}
