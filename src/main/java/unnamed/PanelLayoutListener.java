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
    // Only react when the visible rect of the anchor has changed
    Rect r = new Rect();
    panel.anchorView.getGlobalVisibleRect(r);
    // Nothing happens unless the anchor's visible rect changed, so repeated layout passes do not
    // resize or re-show the dialog.
    if (!r.equals(panel.visibleRect)) {
      panel.visibleRect.set(r);
      // Record the top of the visible display frame once
      if (panel.statusBarOffset == -1) {
        Rect t = new Rect();
        panel.anchorView.getWindowVisibleDisplayFrame(t);
        panel.statusBarOffset = t.top;
      }
      // The dialog is hidden unless the grid or the detail view is visible.
      if ((panel.gridView.getVisibility() != View.VISIBLE) &&
          (panel.detailView.getVisibility() != View.VISIBLE)) {
        panel.dialog.hide();
      } else {
        panel.anchorView.getGlobalVisibleRect(r);
        PanelDialog panelDialog = panel.dialog;
        int panelWidth = r.width();
        // The dialog spans the anchor's width and the strip from the frame top down to the anchor,
        // e.g. 900 - 75 = 825.
        int panelHeight = r.top - panel.statusBarOffset;
        panelDialog.setContentView(
            panelDialog.contentView, new ViewGroup.LayoutParams(panelWidth, panelHeight));
        // Update the gravity of the window (top-left)
        WindowManager.LayoutParams wml = panel.dialog.getWindow().getAttributes();
        // The window is pinned to the top-left corner with no offset.
        wml.gravity = Gravity.TOP | Gravity.LEFT;
        wml.x = 0;
        wml.y = 0;
        panel.dialog.show();
      }
    }
  }
}
