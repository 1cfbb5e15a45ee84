/*
 * Toggles the comments drawer on a handle tap: it closes the drawer when its isOpen flag is set
 * and opens it otherwise.
 */
package unnamed;

import android.view.View;

final class CommentsDrawerClickListener implements View.OnClickListener {
   private WatchCommentsPanel panel;

   CommentsDrawerClickListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View view) {
      if(this.panel.drawerLayout.isOpen) {
         this.panel.drawerLayout.close();
      } else {
         this.panel.drawerLayout.open();
      }
   }
}
