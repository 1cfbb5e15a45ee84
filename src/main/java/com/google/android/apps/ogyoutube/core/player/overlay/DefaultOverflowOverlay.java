/*
 * Shows a player overflow menu of rows built in the constructor: speed, the current quality (shown
 * only), and retry. onClick sends row taps to the listener, and a tap on the layout itself goes to
 * handleTap, which hides the menu. The setters store values, and refresh() rebuilds the row text
 * and visibility from them. No click does anything until setListener has been called.
 */
package com.google.android.apps.ogyoutube.core.player.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.OverflowOverlay;
import unnamed.OverlayEventListener;
import unnamed.PlayerMode;
import unnamed.R;

/**
 * The overflow menu over the player: playback speed (each tap steps to the next), the current
 * quality, and retry. A tap beside the rows closes it and brings the controls back.
 */
public class DefaultOverflowOverlay extends LinearLayout implements OverflowOverlay, View.OnClickListener {
   /**
    * Speeds in percent, cycled in this order, so 200 wraps to 50 and then 75 before returning to
    * 100; the row shows value/100, so 125 reads as 1.25.
    */
   private static final int[] SPEEDS = {100, 125, 150, 200, 50, 75};
   private final TextView speedRow, qualityRow, retryRow;
   private OverlayEventListener listener;
   private PlayerMode mode = PlayerMode.YOUTUBE;
   private boolean castShown, live, muted, fullscreen, overflowShown;
   private String[] qualityOptions;
   /**
    * speedIndex starts at 0, which is 100.
    */
   private int qualityIndex, speedIndex;

   public DefaultOverflowOverlay(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(VERTICAL);
      setGravity(Gravity.CENTER);
      // Taps on the layout between rows arrive in onClick with v == this.
      setOnClickListener(this);
      speedRow = addRow();
      qualityRow = addRow();
      // The quality row only shows the current choice, and taps on it do nothing.
      qualityRow.setClickable(false);
      retryRow = addRow();
      retryRow.setText(R.string.overflow_retry);
      // Stays hidden until show().
      setVisibility(GONE);
   }

   private TextView addRow() {
      TextView row = new TextView(getContext());
      int pad = (int) (12 * getResources().getDisplayMetrics().density);
      // 12 dp of vertical padding with twice that horizontally; at density 2.0 that is 24 px and
      // 48 px.
      row.setPadding(pad * 2, pad, pad * 2, pad);
      row.setTextColor(Color.WHITE);
      row.setOnClickListener(this);
      addView(row);
      return row;
   }

   @Override
   public void onClick(View v) {
      // Without a listener, every tap is ignored, including the one that would close the menu.
      if (listener == null) {
         return;
      }
      if (v == speedRow) {
         // Wraps around: from index 5 (75) it goes back to 0 (100).
         speedIndex = (speedIndex + 1) % SPEEDS.length;
         refresh();
         listener.onSpeedChanged(SPEEDS[speedIndex]);
      } else if (v == retryRow) {
         // Hidden before the listener is told, so the menu is gone while retry runs.
         hide();
         listener.onRetry();
      } else if (v == this) {
         handleTap();
      }
   }

   private void hide() {
      // Cancels a running fade before the menu is hidden.
      clearAnimation();
      setVisibility(GONE);
   }

   @Override public void setListener(OverlayEventListener listener) { this.listener = listener; }
   @Override public void setMode(PlayerMode mode) { this.mode = mode; refresh(); }
   @Override public void clearTracks() {}
   @Override public void setQualityOptions(String[] options, int selectedIndex) { qualityOptions = options; qualityIndex = selectedIndex; refresh(); }
   @Override public void setCastShown(boolean shown) { castShown = shown; }
   @Override public void setLive(boolean live) { this.live = live; refresh(); }
   @Override public void setMuted(boolean muted) { this.muted = muted; }
   @Override public void setFullscreen(boolean fullscreen) { this.fullscreen = fullscreen; }
   @Override public void setOverflowShown(boolean shown) { overflowShown = shown; }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      speedRow.setEnabled(enabled);
      // The quality row is not toggled because it is not clickable.
      retryRow.setEnabled(enabled);
   }

   @Override
   public void show() {
      refresh();
      setVisibility(VISIBLE);
   }

   @Override
   public void refresh() {
      speedRow.setText(getResources().getString(R.string.overflow_speed, SPEEDS[speedIndex] / 100f));
      // The speed row is hidden for live videos and in AD mode.
      speedRow.setVisibility(live || mode == PlayerMode.AD ? GONE : VISIBLE);
      // The quality row shows only for an index within the options: three options with index 3
      // hide it.
      boolean hasQuality = qualityOptions != null && qualityIndex >= 0 && qualityIndex < qualityOptions.length;
      qualityRow.setText(hasQuality ? getResources().getString(R.string.overflow_quality, qualityOptions[qualityIndex]) : "");
      qualityRow.setVisibility(hasQuality ? VISIBLE : GONE);
   }

   @Override
   public void animate(Animation animation) {
      // A hidden menu is not animated.
      if (getVisibility() == VISIBLE) {
         startAnimation(animation);
      }
   }

   /** The fade the controls start on it ends with the menu gone. */
   @Override
   protected void onAnimationEnd() {
      super.onAnimationEnd();
      setVisibility(GONE);
   }

   @Override
   public void handleTap() {
      // Only a visible menu closes and brings the controls back; otherwise the tap does nothing.
      if (getVisibility() == VISIBLE) {
         hide();
         if (listener != null) {
            listener.onRevealControls();
         }
      }
   }
}
