/*
 * A full-size black view that starts GONE and animates its own appearance and removal. fadeIn and
 * fadeOut first make the view VISIBLE. If an animation is already running, they cancel it and jump
 * straight to full or zero alpha instead of starting a new one. Only the fadeOut animation carries
 * OverlayFadeListener, which sets GONE when it ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class FadeOverlayView extends View implements FadeView, OverlayView, Fadeable {
   private final Animation fadeIn;
   private final Animation fadeOut;

   public FadeOverlayView(Context context) {
      super(context);
      this.fadeIn = AnimationUtils.loadAnimation(context, R.anim.control_out);
      this.fadeOut = AnimationUtils.loadAnimation(context, R.anim.control_in);
      this.fadeOut.setAnimationListener(new OverlayFadeListener(this));
      this.setBackgroundColor(Color.BLACK);
      this.setVisibility(GONE);
   }

   @Override
   public final OverlayLayoutParams createLayoutParams() {
      return new OverlayLayoutParams(OverlayLayoutParams.MATCH_PARENT, OverlayLayoutParams.MATCH_PARENT, true);
   }

   @Override
   public final View asView() {
      return this;
   }

   @Override
   public final void setVisibleState(boolean visible) {
      // Uses INVISIBLE rather than GONE, so the view keeps its place in the layout.
      super.setVisibility(visible?VISIBLE:INVISIBLE);
   }

   @Override
   public final void setLocked(boolean locked) {}

   @Override
   public final void fadeIn(long duration) {
      this.setVisibility(VISIBLE);
      if (this.getAnimation() != null) {
         this.clearAnimation();
         this.setAlpha(1.0F);
      } else {
         this.fadeIn.setDuration(duration);
         this.startAnimation(this.fadeIn);
      }

   }

   @Override
   public final void fadeOut(long duration) {
      this.setVisibility(VISIBLE);
      if (this.getAnimation() != null) {
         this.clearAnimation();
         this.setAlpha(0.0F);
      } else {
         this.fadeOut.setDuration(duration);
         this.startAnimation(this.fadeOut);
      }

   }

   @Override
   public final void reset() {
      // Restores the starting condition: no animation, full alpha and GONE.
      this.clearAnimation();
      this.setAlpha(1.0F);
      this.setVisibility(GONE);
   }
}
