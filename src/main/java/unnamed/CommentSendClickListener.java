/*
 * Forwards a tap on the send button to the panel's submitComment, which sends whatever text is
 * typed.
 */
package unnamed;

import android.view.View;

final class CommentSendClickListener implements View.OnClickListener {
   private WatchCommentsPanel panel;

   CommentSendClickListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View view) {
      this.panel.submitComment();
   }
}
