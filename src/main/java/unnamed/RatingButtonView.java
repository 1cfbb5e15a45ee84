/*
 * Wraps one like or dislike button found in a parent view and binds it to a rating state. State 0
 * means liked and state 1 means disliked, and a button is active when the state matches its kind.
 * bindCountText and bindLabelText both set the selected flag through setSelectedState, then pick a
 * content description: either with the item's count or as a plain label.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

class RatingButtonView {
   /**
    * Index 0 is inactive, 1 active, 2 inactive with a count and 3 active with a count; the last
    * two are plurals.
    */
   private static final int[] dislikeTextIds = new int[]{R.string.rating_dislike, R.string.rating_dislike_active, R.plurals.rating_dislike_count, R.plurals.rating_dislike_count_active};
   private static final int[] likeTextIds = new int[]{R.string.rating_like, R.string.rating_like_active, R.plurals.rating_like_count, R.plurals.rating_like_count_active};
   public final boolean isDislike;
   public final View view;

   public RatingButtonView(View parent, boolean isDislike) {
      int viewId;
      if(isDislike) {
         viewId = R.id.rating_dislike_button;
      } else {
         viewId = R.id.rating_like_button;
      }

      this.view = parent.findViewById(viewId);
      this.isDislike = isDislike;
   }

   private void setDescription(CharSequence description) {
      this.view.setContentDescription(description);
   }

   /**
    * Example: a like button is active only in state 0 and a dislike button only in state 1; any
    * other state leaves both inactive.
    */
   private boolean isActiveState(int state) {
      boolean dislikeActive = false;
      boolean likeActive;
      if(!this.isDislike && state == 0) {
         likeActive = true;
      } else {
         likeActive = false;
      }

      if(this.isDislike && state == 1) {
         dislikeActive = true;
      }

      return likeActive || dislikeActive;
   }

   public void setEnabled(boolean enabled) {
      this.view.setEnabled(enabled);
      // A disabled button is drawn at 20% opacity.
      float alpha = 0.2F;
      View target = this.view;
      if(enabled) {
         alpha = 1.0F;
      }

      target.setAlpha(alpha);
   }

   public final void setVisibility(int visibility) {
      this.view.setVisibility(visibility);
   }

   public final void bindCountText(int state, RatingItem item) {
      this.setSelectedState(state, item);
      int[] textIds;
      if(!this.isDislike) {
         textIds = likeTextIds;
      } else {
         textIds = dislikeTextIds;
      }

      Resources resources = this.view.getResources();
      int count;
      // A null item counts as zero, which falls back to the plain strings.
      if(item == null) {
         count = 0;
      } else if(!this.isDislike) {
         count = item.details.likeCount;
      } else {
         count = item.details.dislikeCount;
      }

      CharSequence description;
      // Example: a like button in state 0 with 5 likes gets the active plural formatted with 5;
      // with 0 likes it gets the active plain string.
      if(this.isActiveState(state)) {
         if(count > 0) {
            description = resources.getQuantityString(textIds[3], count, new Object[]{Integer.valueOf(count)});
         } else {
            description = resources.getString(textIds[1]);
         }
      } else if(count > 0) {
         description = resources.getQuantityString(textIds[2], count, new Object[]{Integer.valueOf(count)});
      } else {
         description = resources.getString(textIds[0]);
      }

      this.setDescription(description);
   }

   public final void bindLabelText(int state, RatingItem item) {
      this.setSelectedState(state, item);
      CharSequence description;
      if(this.isActiveState(state)) {
         description = this.view.getResources().getString(R.string.rating_label_active);
      } else {
         description = this.view.getResources().getString(R.string.rating_label);
      }

      this.setDescription(description);
   }

   /**
    * RatingCountView overrides this to set its text as well.
    */
   protected void setSelectedState(int state, RatingItem item) {
      boolean selected = false;
      boolean selectedValue = true;
      View target;
      switch(state) {
      case 0:
         target = this.view;
         if(!this.isDislike) {
            selected = selectedValue;
         }
         break;
      case 1:
         target = this.view;
         selected = this.isDislike;
         break;
      default:
         target = this.view;
         break;
      }

      target.setSelected(selected);
   }
}
