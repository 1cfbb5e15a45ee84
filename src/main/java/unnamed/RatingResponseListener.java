package unnamed;

import android.widget.Toast;

/**
 * Handles the result of one rating request and carries the item and action it was sent for.
 */
final class RatingResponseListener implements ResponseListener {
   private RatingAction action;
   private RatingButtonsController controller;
   private RatingItem item;

   RatingResponseListener(RatingButtonsController controller, RatingItem item, RatingAction action) {
      this.controller = controller;
      this.item = item;
      this.action = action;
   }

   /**
    * On failure the error is logged and reported, no toast is shown, and the button state stays as
    * it was.
    */
   public final void onErrorResponse(RequestError error) {
      AppLog.error("Error rating", error);
      this.controller.accountErrorReporter.reportError(error);
   }

   /**
    * Items with a url get primaryToastId and an event log. Items without one get secondaryToastId
    * and the buttons bound to the rating the endpoint answers.
    */
   public final void onResponse(Object response) {
      boolean hasUrl = RatingButtonsController.hasVideoUrl(this.item);
      int toastId;
      if(hasUrl) {
         toastId = this.action.primaryToastId;
      } else {
         toastId = this.action.secondaryToastId;
      }

      ViewUtils.showToast(this.controller.activity, toastId, Toast.LENGTH_LONG);
      if(!hasUrl) {
         this.controller.bindRating((RatingItem) response);
      } else {
         this.controller.eventLogger.log(new RatingLogEvent(this.item.details.link.url, this.action));
      }
   }
}
