/*
 * Smoothly scrolls the comments list to the adapter's count, one past the last row index, when the
 * data observer posts it.
 */
package unnamed;

final class CommentsScrollRunnable implements Runnable {
   private CommentsDataObserver observer;

   CommentsScrollRunnable(CommentsDataObserver observer) {
      this.observer = observer;
   }

   public final void run() {
      int count = this.observer.adapter.getCount();
      this.observer.panel.commentsList.smoothScrollToPosition(count);
   }
}
