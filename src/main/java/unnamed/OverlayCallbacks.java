package unnamed;

import android.view.View;

/**
 * Forwards overlay events to PlayerControlsView's listeners. The ad buttons' listener may be unset,
 * as PlayerControlsView allows; the others must be set before the overlay fires any event.
 */
final class OverlayCallbacks implements OverlayEventListener {
   private PlayerControlsView controls;

   OverlayCallbacks(PlayerControlsView controls) {
      this.controls = controls;
   }

   @Override
   public final void onSpeedChanged(int speed) {
      this.controls.listener.setSpeed(speed);
   }

   @Override
   public final void onRetry() {
      this.controls.listener.retry();
   }

   @Override
   public final void onAdAction() {
      if (this.controls.adButtonsListener != null)
         this.controls.adButtonsListener.onAdReplay();
   }

   @Override
   public final void onReset() {
      this.controls.listener.share();
   }

   @Override
   public final void onFullscreen() {
      this.controls.listener.toggleFullscreen();
   }

   /**
    * Starts the hide animations, then fades controlsLayout back in, undoing the INVISIBLE set
    * after the overflow fade-out, and re-arms auto-hide.
    */
   @Override
   public final void onRevealControls() {
      this.controls.hideAllControls();
      this.controls.controlsLayout.startAnimation(this.controls.overlayFadeInAnim);
      this.controls.controlsLayout.setVisibility(View.VISIBLE);
      this.controls.scheduleAutoHide();
   }
}
