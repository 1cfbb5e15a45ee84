/*
 * Drives a set of like and dislike views for one rating item. bindRating shows or hides the views,
 * sets their enabled state and click listeners, and binds their text from the item's selected
 * action. A click goes through requestRating, which shows an offline toast, sends the rating when
 * the user is signed in, or asks for sign-in first and sends once an account is ready. sendRating
 * builds the matching service request, with a RatingResponseListener to handle the result.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class RatingButtonsController {
   final Activity activity;
   final AccountDialogHelper accountDialogHelper;
   final AccountService accountErrorReporter;
   final SignInState identity;
   final EventLogger eventLogger;
   final NetworkStatus networkStatus;
   /**
    * Holds RatingButtonView and RatingCountView entries. Nothing in this class removes them, so
    * each added view stays for the controller's life.
    */
   private final List buttons;
   private final RatingService ratingService;
   private RatingItem item;

   static void requestRating(RatingButtonsController controller, RatingAction action, RatingItem item) {
      ContextUtils.checkNotNull(action);
      ContextUtils.checkNotNull(item);
      // Offline is checked before sign-in, so an offline user who is signed out sees only the
      // toast.
      if(controller.networkStatus.isOffline()) {
         ViewUtils.showToast(controller.activity, R.string.rating_offline, Toast.LENGTH_LONG);
      } else if(controller.identity.isSignedIn()) {
         controller.sendRating(action, item);
      } else {
         controller.accountDialogHelper.requestSignIn(controller.activity, new RatingAccountCallback(controller, action, item));
      }
   }

   public RatingButtonsController(Activity activity, SignInState identity, AccountDialogHelper accountDialogHelper, RatingService ratingService, AccountService accountErrorReporter, EventLogger eventLogger, NetworkStatus networkStatus) {
      this.activity = ContextUtils.checkNotNull(activity);
      this.ratingService = ContextUtils.checkNotNull(ratingService);
      this.identity = ContextUtils.checkNotNull(identity);
      this.accountDialogHelper = ContextUtils.checkNotNull(accountDialogHelper);
      this.accountErrorReporter = ContextUtils.checkNotNull(accountErrorReporter);
      this.eventLogger = ContextUtils.checkNotNull(eventLogger);
      this.networkStatus = ContextUtils.checkNotNull(networkStatus);
      this.buttons = new LinkedList();
   }

   public final void addLikeCountView(View view) {
      this.buttons.add(new RatingCountView(view, false));
   }

   /**
    * Wraps the view as a plain RatingButtonView with isDislike true, so it binds dislike counts and
    * sends DISLIKE.
    */
   public final void addDislikeButton(View view) {
      this.buttons.add(new RatingButtonView(view, true));
   }

   public final void addDislikeCountView(View view) {
      this.buttons.add(new RatingCountView(view, true));
   }

   public final void bindRating(RatingItem item) {
      this.item = item;
      // A null item hides every view, and the stored item becomes null too.
      if(item == null) {
         Iterator iterator = this.buttons.iterator();

         while(iterator.hasNext()) {
            ((RatingButtonView)iterator.next()).setVisibility(View.GONE);
         }

      } else {
         Iterator iterator = this.buttons.iterator();

         while(iterator.hasNext()) {
            RatingButtonView button = (RatingButtonView)iterator.next();
            button.setVisibility(View.VISIBLE);
            button.setEnabled(item.details.enabled);
            // Listeners are replaced on every bind, so clicks act on the newest item.
            View.OnClickListener listener = new RatingClickListener(this, item, button.isDislike?RatingAction.DISLIKE:RatingAction.LIKE);
            button.view.setOnClickListener(listener);
         }

         // Items with a link url get label text; all other items get count text.
         if(hasVideoUrl(item)) {
            this.updateButtonsState(item.details.selectedAction, item);
         } else {
            this.updateButtonsText(item.details.selectedAction, item);
         }

      }
   }

   public final void onRatingStateChanged(RatingAction action) {
      // The bound item gives the count views their text for the action's buttonState.
      this.updateButtonsState(action.buttonState, this.item);
   }

   private void updateButtonsState(int state, RatingItem item) {
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         ((RatingButtonView)iterator.next()).bindLabelText(state, item);
      }

   }

   void updateButtonsText(int state, RatingItem item) {
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         ((RatingButtonView)iterator.next()).bindCountText(state, item);
      }

   }

   /**
    * Returns false for a null item, a null link or an empty url.
    */
   static boolean hasVideoUrl(RatingItem item) {
      boolean result;
      if(item != null && item.details.link != null && !TextUtils.isEmpty(item.details.link.url)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   void sendRating(RatingAction action, RatingItem item) {
      RatingResponseListener listener = new RatingResponseListener(this, item, action);
      // Any action other than these three sends no request.
      switch(action) {
      case LIKE:
         LikeRequest likeRequest = this.ratingService.createLikeRequest();
         likeRequest.setVideoId(item.details.videoId);
         likeRequest.setLink(item.details.link);
         this.ratingService.send(likeRequest, listener);
         break;
      case DISLIKE:
         DislikeRequest dislikeRequest = this.ratingService.createDislikeRequest();
         dislikeRequest.setVideoId(item.details.videoId);
         dislikeRequest.setLink(item.details.link);
         this.ratingService.send(dislikeRequest, listener);
         break;
      case REMOVE_LIKE:
         RemoveLikeRequest removeLikeRequest = this.ratingService.createRemoveLikeRequest();
         removeLikeRequest.setVideoId(item.details.videoId);
         removeLikeRequest.setLink(item.details.link);
         this.ratingService.send(removeLikeRequest, listener);
         break;
      default:
         break;
      }
   }
}
