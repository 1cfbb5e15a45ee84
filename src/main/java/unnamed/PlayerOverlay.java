/*
 * The calls the player makes on its chrome: hooking up a listener, pushing playback state, tracks,
 * quality choices, errors and progress, enabling navigation, locking, and switching the time bar,
 * ads, captions, cast and live display.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The player chrome as the player drives it. */
public interface PlayerOverlay {
   void setListener(PlaybackCallbacks listener);
   void setState(PlayerState state);
   void setFullscreen(boolean fullscreen);
   void setTracks(List tracks);
   void clearTracks();
   void setQualityOptions(String[] options, int selectedIndex);
   void setOverlayEnabled(boolean enabled);
   void showError(String message, boolean canReload);
   void setNextEnabled(boolean enabled);
   void setPreviousEnabled(boolean enabled);
   void setCaptionsShown(boolean shown);
   void setLocked(boolean locked);
   void setChromeLocked(boolean locked);
   void setOverlayCastShown(boolean shown);
   void setOverlayLive(boolean live);
   void setOverlayMuted(boolean muted);
   void resetTimeBar();
   void setAdShown(boolean shown);
   void setTimeBarEnabled(boolean enabled);
   void setProgress(int current, int buffered, int total);
   void showToastMessage();
   /**
    * The mode's flags, such as scrubbable and accentColor, set the time bar and color.
    */
   void setMode(PlayerMode mode);
   void hideControls();
   void showControls();
   void setTimeBarMarkers(Map markers);
}
