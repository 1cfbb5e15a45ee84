/*
 * An animation listener that sets the given FadeOverlayView to GONE when an animation it is
 * attached to ends. FadeOverlayView attaches it only to its fadeOut animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

final class OverlayFadeListener implements Animation.AnimationListener {
   private FadeOverlayView overlay;

   OverlayFadeListener(FadeOverlayView overlay) {
      this.overlay = overlay;
   }

   @Override
   public final void onAnimationStart(Animation animation) {}

   @Override
   public final void onAnimationEnd(Animation animation) {
      this.overlay.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {}
}
