/*
 * Adapts the client-facing player calls onto a PlayerHost that wraps a VideoPlayer. Each call goes
 * to the host, either directly or posted as a runnable. The player's events go back to the client
 * through a listener proxy added to the player's listener list. The constructor wires the host
 * into whichever UI and overlay clients were given, then adds this player to the service's client
 * registry. release() removes it from the registry and disposes the host. Saved state is the
 * host's Bundle marshalled through a Parcel, and restoreState reverses that.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

import com.nortavo.onlinepetclub.api.service.YouTubeService;

import java.util.List;

/**
 * The player the factory creates for a client app. Its calls reach a VideoPlayer through the
 * PlayerHost's runnables, and the player's events reach the client's ApiPlayerClient through
 * RemoteListenerProxy. The host (the embedded player) goes to the client's player UI as its service,
 * and the ad and annotation overlays to the client's overlays.
 */
@SuppressWarnings("rawtypes")
final class RemotePlayer extends ApiPlayerStub implements ServiceClient {
   /**
    * Kept so that release() removes this player from the same registry the constructor added it
    * to.
    */
   private final YouTubeService service;
   private final PlayerHost host;
   private final RemoteListenerProxy listener;
   /**
    * May be null, so setInteractive checks it before use.
    */
   private final PlayerUiClient playerUi;

   RemotePlayer(YouTubeService service, ApiPlayerClient client, PlayerUiClient playerUi, AdOverlayClient adOverlay,
         AnnotationOverlayClient annotationOverlay) throws RemoteException {
      this.service = service;
      this.playerUi = playerUi;
      host = new PlayerHost(new VideoPlayer(service));
      listener = new RemoteListenerProxy(client);
      // Adding the proxy to the player's listener list is what routes player events to the client.
      host.player.listeners.add(listener);
      // Each of the three clients may be null, so each hook-up is guarded; the two overlays get
      // separate wrappers around the same host.
      if (playerUi != null)
         playerUi.setListener(host);
      if (adOverlay != null)
         adOverlay.setService(new AdOverlay(host));
      if (annotationOverlay != null)
         annotationOverlay.setService(new AnnotationOverlay(host));
      // Registration comes last, so a RemoteException thrown by any earlier call leaves the player
      // unregistered.
      YouTubeService.getRegistry(service).clients.add(this);
   }

   @Override
   public boolean isReady() {
      // The host's "state" string must name a PlayerState constant, because valueOf throws on a
      // null or unknown name.
      return PlayerState.valueOf(host.getState().getString("state")).isActive();
   }

   /** The state saved by saveState: a marshalled Bundle. */
   @Override
   public boolean restoreState(byte[] state) {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.unmarshall(state, 0, state.length);
         // Rewinding to position 0 after unmarshalling makes readBundle start at the first byte.
         parcel.setDataPosition(0);
         return host.restoreState(parcel.readBundle(getClass().getClassLoader()));
      } catch (RuntimeException e) {
         return false;
      } finally {
         // The parcel is recycled on every path, including the false return.
         parcel.recycle();
      }
   }

   @Override
   public byte[] saveState() {
      Parcel parcel = Parcel.obtain();
      try {
         parcel.writeBundle(host.getState());
         // The bytes returned are the raw parcel contents that restoreState expects.
         return parcel.marshall();
      } finally {
         parcel.recycle();
      }
   }

   @Override
   public void stop() {
      host.post(new StopRunnable(host));
   }

   @Override
   public void pause() {
      host.pause();
   }

   @Override
   public void resume() {
      host.post(new ResumeRunnable(host));
   }

   @Override
   public void next() {
      // The lambda reads host.player when it runs, not when it is posted.
      host.post(() -> host.player.next());
   }

   @Override
   public void preload(String id, int start) {
      host.cueVideo(id, start);
   }

   @Override
   public void preloadRange(String ids, int index, int start) {
      host.cueVideoAt(ids, index, start);
   }

   @Override
   public void loadVideo(String id, int start) {
      host.loadVideo(id, start);
   }

   @Override
   public void loadVideo(String ids, int index, int start) {
      host.loadVideoAt(ids, index, start);
   }

   @Override
   public void loadPlaylist(List ids, int index, int start) {
      host.post(new ResetListRunnable(host, ids, index, start));
   }

   @Override
   public void setVolume(int volume) {
      host.setVolume(volume);
   }

   @Override
   public void mute() {
      host.mute();
   }

   @Override
   public void unmute() {
      host.unMute();
   }

   /** A player that is not ready holds its video. */
   @Override
   public void setReady(boolean ready) {
      // A true value does nothing, so playback is not resumed here.
      if (!ready)
         host.pause();
   }

   @Override
   public void setInteractive(boolean interactive) throws RemoteException {
      if (playerUi != null)
         playerUi.setActive(interactive);
   }

   @Override
   public void setMuted(boolean muted) {
      host.post(() -> host.player.setMuted(muted));
   }

   @Override
   public void release() {
      YouTubeService.getRegistry(service).clients.remove(this);
      host.dispose();
   }

   @Override
   public void setAutoplay(boolean autoplay) {
      host.setAutoplay(autoplay);
   }

   /** Back to the start of the video, stopped. */
   @Override
   public void reset() {
      stop();
   }

   @Override
   public void keyDown(int keyCode, KeyEvent event) {
      host.dispatchKeyDown(keyCode, event);
   }

   @Override
   public void keyUp(int keyCode, KeyEvent event) {
      host.dispatchKeyUp(keyCode, event);
   }

   @Override
   public void setSpeed(int speed) {
      host.setPlaybackRate(speed);
   }

   @Override
   public void setPlaylist(List ids, int index, int start) {
      host.post(new ListRangeRunnable(host, ids, index, start));
   }

   @Override
   public void setLooping(boolean looping) {
      // These are the only two repeat modes this call can set.
      host.setRepeatMode(looping ? VideoPlayer.REPEAT_ONE : VideoPlayer.REPEAT_NONE);
   }
}
