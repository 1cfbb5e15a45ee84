package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes the tutorial's view out of its container. The view is taken when the runnable is made,
 * since dismissTutorial drops the overlay's field before the runnable runs.
 */
final class TutorialHideRunnable implements Runnable {
   private final ViewGroup container;
   private final View view;

   TutorialHideRunnable(PrePurchaseTutorialOverlay overlay) {
      this.container = overlay.containerView;
      this.view = overlay.overlayView;
   }

   @Override
   public void run() {
      this.container.removeView(this.view);
   }
}
