/*
 * Handles the outcome of the sign-in dialog opened from the comment input. Only an account error
 * does anything: it passes the exception to the panel's account service.
 */
package unnamed;

final class CommentsSignInCallback implements AccountCallback {
   private CommentsSignInClickListener clickListener;

   CommentsSignInCallback(CommentsSignInClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void onAccountCancelled() {
   }

   public final void onAccountError(Exception e) {
      this.clickListener.panel.accountService.reportError(e);
   }

   public final void onAccountReady() {
   }
}
