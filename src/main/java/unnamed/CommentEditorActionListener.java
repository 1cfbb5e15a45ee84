package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class CommentEditorActionListener implements TextView.OnEditorActionListener {
   private WatchCommentsPanel panel;

   CommentEditorActionListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   /**
    * Submits on action 4, EditorInfo.IME_ACTION_SEND, or on a key-down event. The event is read
    * only when the action is not send; another action without an event submits nothing.
    */
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      if(actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getAction() != KeyEvent.ACTION_DOWN)) {
         handled = false;
      } else {
         this.panel.submitComment();
         handled = true;
      }

      return handled;
   }
}
