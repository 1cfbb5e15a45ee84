/*
 * Declares the remote control interface of an embedded video player. It loads or cues videos by
 * single id, by comma-separated id string or by id list, and controls playback, volume, captions,
 * fullscreen and on-screen controls. It also registers four listener types, saves and restores
 * state through a Bundle, forwards key events and returns the player's view wrapped in an
 * ObjectWrapper. Every method declares RemoteException because, as an IInterface, its calls may
 * cross into another process.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * The embedded player (IEmbeddedPlayer); EmbeddedPlayerStub maps codes 1 to 43 onto these methods
 * in this order. A playlist id given as a String is a comma-separated list of video ids.
 */
public interface EmbeddedPlayer extends IInterface {
   void setLoop(boolean loop) throws RemoteException;

   /**
    * Code 2, and cueVideo is code 3; both take one id and a start position in milliseconds.
    */
   void loadVideo(String id, int startMs) throws RemoteException;

   void cueVideo(String id, int startMs) throws RemoteException;

   /**
    * Code 4 takes its ids as one comma-separated string, while loadPlaylist (code 6) takes them as
    * a List.
    */
   void loadVideoAt(String ids, int index, int startMs) throws RemoteException;

   void cueVideoAt(String ids, int index, int startMs) throws RemoteException;

   void loadPlaylist(List<String> ids, int index, int startMs) throws RemoteException;

   void cuePlaylist(List<String> ids, int index, int startMs) throws RemoteException;

   void play() throws RemoteException;

   void pause() throws RemoteException;

   boolean isPlaying() throws RemoteException;

   boolean isPaused() throws RemoteException;

   boolean isFullscreen() throws RemoteException;

   void mute() throws RemoteException;

   void unMute() throws RemoteException;

   int getCurrentTime() throws RemoteException;

   int getDuration() throws RemoteException;

   void seekTo(int positionMs) throws RemoteException;

   void setVolume(int volume) throws RemoteException;

   void setShuffle(boolean shuffle) throws RemoteException;

   void setPlaybackRate(int percent) throws RemoteException;

   int getVolume() throws RemoteException;

   void setRepeatMode(int mode) throws RemoteException;

   void setSource(String source) throws RemoteException;

   void setAutoplay(boolean autoplay) throws RemoteException;

   void setCaptions(boolean shown) throws RemoteException;

   /**
    * Codes 26 to 29 are the four listener setters, in the order declared.
    */
   void setOnFullscreenListener(OnFullscreenListener listener) throws RemoteException;

   void setPlaylistEventListener(PlaylistEventListener listener) throws RemoteException;

   void setPlayerStateChangeListener(PlayerStateChangeListener listener) throws RemoteException;

   void setPlaybackEventListener(PlaybackEventListener listener) throws RemoteException;

   void hideControls() throws RemoteException;

   void showControls() throws RemoteException;

   void onConfigurationChanged(Configuration configuration) throws RemoteException;

   void enterFullscreen() throws RemoteException;

   void exitFullscreen() throws RemoteException;

   void dispose() throws RemoteException;

   void requestFocus() throws RemoteException;

   void setControlsEnabled(boolean enabled) throws RemoteException;

   void toggleCaptions() throws RemoteException;

   /**
    * Code 39; the Bundle it returns is the kind restoreState (code 40) takes back.
    */
   Bundle getState() throws RemoteException;

   boolean restoreState(Bundle state) throws RemoteException;

   boolean dispatchKeyDown(int keyCode, KeyEvent event) throws RemoteException;

   boolean dispatchKeyUp(int keyCode, KeyEvent event) throws RemoteException;

   /**
    * Code 43, the last code the stub maps.
    */
   ObjectWrapper getView() throws RemoteException;
}
