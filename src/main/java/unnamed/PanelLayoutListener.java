package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Listens for layout changes and updates {@link PanelDialog}.
 */
final class PanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private ConversationPanel panel;
  PanelLayoutListener(ConversationPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onGlobalLayout() {
    ConversationPanel panel2 = panel;
    // Only react when the visible rect of the anchor has changed
    Rect r = new Rect();
    panel2.anchorView.getGlobalVisibleRect(r);
    // Nothing happens unless the anchor's visible rect changed, so repeated layout passes do not
    // resize or re-show the dialog.
    if (!r.equals(panel2.visibleRect)) {
      panel2.visibleRect.set(r);
      // Record the top of the visible display frame once
      if (panel2.statusBarOffset == -1) {
        Rect t = new Rect();
        panel2.anchorView.getWindowVisibleDisplayFrame(t);
        panel2.statusBarOffset = t.top;
      }
      // The dialog is hidden unless the grid or the detail view is visible.
      if ((panel2.gridView.getVisibility() != View.VISIBLE) &&
          (panel2.detailView.getVisibility() != View.VISIBLE)) {
        panel2.dialog.hide();
      } else {
        panel2.anchorView.getGlobalVisibleRect(r);
        PanelDialog panelDialog = panel2.dialog;
        int panelWidth = r.width();
        // The dialog spans the anchor's width and the strip from the frame top down to the anchor,
        // e.g. 900 - 75 = 825.
        int panelHeight = r.top - panel2.statusBarOffset;
        panelDialog.setContentView(
            panelDialog.contentView, new ViewGroup.LayoutParams(panelWidth, panelHeight));
        // Update the gravity of the window (top-left)
        WindowManager.LayoutParams wml = panel2.dialog.getWindow().getAttributes();
        // The window is pinned to the top-left corner with no offset.
        wml.gravity = Gravity.TOP | Gravity.LEFT;
        wml.x = 0;
        wml.y = 0;
        panel2.dialog.show();
      }
    }
  }
}
