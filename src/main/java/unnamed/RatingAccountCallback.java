/*
 * Finishes a rating that had to wait for sign-in. When the account is ready, the stored action and
 * item are sent; errors go to the error reporter, and a cancel drops the rating.
 */
package unnamed;

final class RatingAccountCallback implements AccountCallback {
   private RatingAction action;
   private RatingItem item;
   private RatingButtonsController controller;

   RatingAccountCallback(RatingButtonsController controller, RatingAction action, RatingItem item) {
      this.controller = controller;
      this.action = action;
      this.item = item;
   }

   public final void onAccountCancelled() {
   }

   public final void onAccountError(Exception e) {
      this.controller.accountErrorReporter.reportError(e);
   }

   public final void onAccountReady() {
      this.controller.sendRating(this.action, this.item);
   }
}
