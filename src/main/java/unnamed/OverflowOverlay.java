/*
 * Declares the operations the player chrome calls on its overflow menu. They cover the listener,
 * mode, track and quality choices, and the enabled, cast, live, muted, fullscreen and shown
 * states. They also cover showing, refreshing, animating and handling taps.
 */
package unnamed;

import android.view.animation.Animation;

/** The overflow menu of the player chrome. */
public interface OverflowOverlay {
   void setListener(OverlayEventListener listener);
   void setMode(PlayerMode mode);
   void clearTracks();
   void setQualityOptions(String[] options, int selectedIndex);
   void setEnabled(boolean enabled);
   void setCastShown(boolean shown);
   void setLive(boolean live);
   void setMuted(boolean muted);
   void show();
   void refresh();
   void animate(Animation animation);
   void handleTap();
   void setFullscreen(boolean fullscreen);
   void setOverflowShown(boolean shown);
}
