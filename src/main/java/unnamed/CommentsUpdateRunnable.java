/*
 * Appends a parsed transcript's items to the comments adapter. The panel runs it on the UI thread
 * after decoding a payload.
 */
package unnamed;

final class CommentsUpdateRunnable implements Runnable {
   private WatchCommentsPanel panel;
   private Transcript response;

   CommentsUpdateRunnable(WatchCommentsPanel panel, Transcript response) {
      this.panel = panel;
      this.response = response;
   }

   public final void run() {
      this.panel.commentsAdapterController.appendItems(this.response);
   }
}
