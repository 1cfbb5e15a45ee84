package unnamed;

import android.view.View;

/** The tutorial's action button: hands the click to the overlay's action listener. */
final class TutorialActionClickListener implements View.OnClickListener {
   private final PrePurchaseTutorialOverlay overlay;

   TutorialActionClickListener(PrePurchaseTutorialOverlay overlay) {
      this.overlay = overlay;
   }

   @Override
   public void onClick(View view) {
      this.overlay.actionListener.onClick(view);
   }
}
