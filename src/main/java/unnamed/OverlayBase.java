package unnamed;

/**
 * An overlay over the activity that an OverlayRegistry shows while shouldShow holds, and hides
 * after getDurationMillis.
 */
public abstract class OverlayBase {
   public abstract int getDurationMillis();

   public abstract boolean shouldShow();

   public abstract void show();

   public abstract void hide();

   /** Eligible while the product that the overlay leads to has not been bought. */
   public boolean isEligible(TutorialEligibility eligibility) {
      return !eligibility.billing.isPurchased(eligibility.productId);
   }
}
