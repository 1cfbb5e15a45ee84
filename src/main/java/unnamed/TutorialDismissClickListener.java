/*
 * Click listener that hands its overlay to the overlay's static dismissTutorial.
 */
package unnamed;

import android.view.View;

/** "Don't show again": dismisses the tutorial for good. */
final class TutorialDismissClickListener implements View.OnClickListener {
   private final PrePurchaseTutorialOverlay overlay;

   TutorialDismissClickListener(PrePurchaseTutorialOverlay overlay) {
      this.overlay = overlay;
   }

   @Override
   public void onClick(View view) {
      // dismissTutorial is static, so the overlay is passed in explicitly.
      PrePurchaseTutorialOverlay.dismissTutorial(this.overlay);
   }
}
