/*
 * A rating view that is a TextView with compound drawables. Disabling it dims the drawables
 * instead of the whole view, and each state also sets its text from the item, caching the liked
 * and disliked strings on the item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

final class RatingCountView extends RatingButtonView {
   public RatingCountView(View parent, boolean isDislike) {
      super(parent, isDislike);
   }

   public final void setEnabled(boolean enabled) {
      this.view.setEnabled(enabled);
      Drawable[] drawables = ((TextView)this.view).getCompoundDrawables();

      // Empty drawable slots are skipped.
      for(int index = 0; index < drawables.length; ++index) {
         if(null != drawables[index]) {
            int alpha;
            if(enabled) {
               alpha = 255;
            } else {
               // 51 of 255 is the same 20% opacity that the base class uses for disabled views.
               alpha = 51;
            }

            drawables[index].setAlpha(alpha);
         }
      }

   }

   /**
    * Every branch reads from item, so it must not be null here.
    */
   protected final void setSelectedState(int state, RatingItem item) {
      super.setSelectedState(state, item);
      CharSequence text;
      switch(state) {
      case 0:
         TextView likedView = (TextView)this.view;
         if(this.isDislike) {
            text = item.getDislikeDescription();
         } else {
            // the text for the liked state is built once and cached on the item
            if(item.likedText == null) {
               // When the item's selected action is already like, likeText is used; otherwise the
               // toggled text is used.
               if(item.details.selectedAction == 0) {
                  item.likedText = TextFormatter.format(item.details.likeText);
               } else {
                  item.likedText = TextFormatter.format(item.details.toggledLikeText);
               }
            }
            text = item.likedText;
         }

         likedView.setText(text);
         return;
      case 1:
         TextView dislikedView = (TextView)this.view;
         if(this.isDislike) {
            // the text for the disliked state is built once and cached on the item
            if(item.dislikedText == null) {
               // The disliked text uses dislikeText when the item is already disliked, and the
               // toggled text otherwise.
               if(item.details.selectedAction == 1) {
                  item.dislikedText = TextFormatter.format(item.details.dislikeText);
               } else {
                  item.dislikedText = TextFormatter.format(item.details.toggledDislikeText);
               }
            }
            text = item.dislikedText;
         } else {
            text = item.getLikeLabel();
         }

         dislikedView.setText(text);
         return;
      // Any state other than 0 and 1 uses the plain text for both kinds.
      default:
         TextView defaultView = (TextView)this.view;
         if(this.isDislike) {
            text = item.getDislikeDescription();
         } else {
            text = item.getLikeLabel();
         }

         defaultView.setText(text);
      }
   }
}
