package unnamed;

/** The purchase that decides whether a pre-purchase tutorial is for this user. */
public final class TutorialEligibility {
   final BillingService billing;
   final String productId;

   public TutorialEligibility(BillingService billing, String productId) {
      this.billing = billing;
      this.productId = productId;
   }
}
