/*
 * Turns a tap on a rating view into a request through the controller. An unselected view asks for
 * its own action, and a selected one asks for REMOVE_LIKE. The item and the action are
 * null-checked when the listener is built.
 */
package unnamed;

import android.view.View;

final class RatingClickListener implements View.OnClickListener {
   private final RatingAction action;
   private final RatingItem item;
   private RatingButtonsController controller;

   public RatingClickListener(RatingButtonsController controller, RatingItem item, RatingAction action) {
      this.controller = controller;
      this.item = ContextUtils.checkNotNull(item);
      this.action = ContextUtils.checkNotNull(action);
   }

   public final void onClick(View view) {
      // tapping an already selected button clears the rating
      if(view.isSelected()) {
         RatingButtonsController.requestRating(this.controller, RatingAction.REMOVE_LIKE, this.item);
      } else {
         RatingButtonsController.requestRating(this.controller, this.action, this.item);
      }

   }
}
