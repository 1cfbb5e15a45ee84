package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Resizes the editor */
final class ResizeEditorRunnable implements Runnable {
  private ConversationItemView panel;

  ResizeEditorRunnable(ConversationItemView panel) {
    this.panel = panel;
  }

  @Override
  public final void run() {
    // find the enclosing list ancestor
    View p = panel.rootView;
    // The do-while starts at the parent and walks up to the ancestor with this id. If no such
    // ancestor exists, p ends as null.
    do {
      p = p.getParent() instanceof View ? (View) p.getParent() : null;
    } while ((p != null) && p.getId() != R.id.list_widget);
    // get height of the ancestor
    int parentRootHeight = (p == null) ? -1 : p.getHeight();
    // The spacer fills what the item leaves of the ancestor, e.g. 1200 - 400 = 800. With no
    // ancestor it falls back to 640.
    int height = (parentRootHeight == -1) ?
      640 :
          parentRootHeight - panel.rootView.getHeight();
      // hide hint and resize the space view
      panel.hintView.setVisibility(View.GONE);
      panel.spacer.setLayoutParams(
          new LinearLayout.LayoutParams(0, height));
  }
}
