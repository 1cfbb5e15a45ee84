/*
 * Opens the sign-in dialog when a signed-out user taps the comment input; taps from a signed-in
 * user do nothing here. Any error from the dialog goes through CommentsSignInCallback.
 */
package unnamed;

import android.view.View;

final class CommentsSignInClickListener implements View.OnClickListener {
   final WatchCommentsPanel panel;

   CommentsSignInClickListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View view) {
      if(!this.panel.identity.isSignedIn()) {
         CommentsSignInCallback callback = new CommentsSignInCallback(this);
         this.panel.accountDialogHelper.requestSignIn(this.panel.activity, callback);
      }

   }
}
