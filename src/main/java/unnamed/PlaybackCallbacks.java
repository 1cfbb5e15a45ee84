/*
 * Commands the player chrome sends to the player, covering seeking, speed, fullscreen and
 * captions; seekTo takes milliseconds.
 */
package unnamed;

/** What the player chrome asks of the player. */
public interface PlaybackCallbacks {
   void selectSubtitle(OverlayItem track);
   void beginSeek();
   void seekTo(int millis);
   void setSpeed(int speed);
   void retry();
   void share();
   void toggleFullscreen();
   void pause();
   void play();
   void replay();
   void next();
   void previous();
   void onControlsHidden();
   void onControlsShown();
   void toggleCaptions();
   void setFullscreen(boolean fullscreen);
   void reload();
}
