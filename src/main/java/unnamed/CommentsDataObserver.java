/*
 * Keeps the comments list at the bottom as the adapter changes. On each change it posts a smooth
 * scroll if the last visible row was the previous last item, then stores the new last index in the
 * panel for the next comparison.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.ListAdapter;

final class CommentsDataObserver extends DataSetObserver {
   final ListAdapter adapter;
   final WatchCommentsPanel panel;

   CommentsDataObserver(WatchCommentsPanel panel, ListAdapter adapter) {
      this.panel = panel;
      this.adapter = adapter;
   }

   public final void onChanged() {
      super.onChanged();
      int lastVisible = this.panel.commentsList.getLastVisiblePosition();
      int lastCount = this.panel.lastCount;
      // keep following new comments only while the list was scrolled to the end
      if(lastVisible == lastCount) {
         CommentsScrollRunnable scrollRunnable = new CommentsScrollRunnable(this);
         this.panel.commentsList.getHandler().post(scrollRunnable);
      }

      // Example: 10 rows give lastCount 9, and an empty adapter gives -1.
      this.panel.lastCount = this.adapter.getCount() - 1;
   }
}
