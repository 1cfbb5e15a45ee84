/*
 * Keeps the last value passed to each setter in a public field so the state can be read back
 * later. Calls that carry no value (clearTracks, show, refresh, animate, handleTap) do nothing.
 */
package unnamed;

import android.view.animation.Animation;

/** Stands in for the overflow menu until it is first opened: records every setting. */
public class DefaultOverlay implements OverflowOverlay {
   public OverlayEventListener listener;
   public PlayerMode mode;
   /**
    * enabled starts true and the other flags start false until a setter changes them.
    */
   public boolean castShown, live, muted, fullscreen, overflowShown, enabled = true;
   public String[] qualityOptions;
   public int qualityIndex;

   @Override public void setListener(OverlayEventListener listener) { this.listener = listener; }
   @Override public void setMode(PlayerMode mode) { this.mode = mode; }
   @Override public void clearTracks() {}
   /**
    * The options array is stored as passed, not copied, so later changes by the caller show here.
    * The index is not checked against the array's length.
    */
   @Override public void setQualityOptions(String[] options, int selectedIndex) { qualityOptions = options; qualityIndex = selectedIndex; }
   @Override public void setEnabled(boolean enabled) { this.enabled = enabled; }
   @Override public void setCastShown(boolean shown) { castShown = shown; }
   @Override public void setLive(boolean live) { this.live = live; }
   @Override public void setMuted(boolean muted) { this.muted = muted; }
   @Override public void show() {}
   @Override public void refresh() {}
   @Override public void animate(Animation animation) {}
   @Override public void handleTap() {}
   @Override public void setFullscreen(boolean fullscreen) { this.fullscreen = fullscreen; }
   @Override public void setOverflowShown(boolean shown) { overflowShown = shown; }
}
