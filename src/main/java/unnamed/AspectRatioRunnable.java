package unnamed;

import android.view.ViewGroup;

/**
 * Sets the height of the grid view from its width.
 */
final class AspectRatioRunnable implements Runnable {
  private ConversationPanel panel;
  AspectRatioRunnable(ConversationPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void run() {
    // The height is the width at 16:9 plus 20 dp, e.g. width 1280 gives 720, and density 2 gives
    // 760.
    panel.gridView.getLayoutParams().height =
      (int) (panel.gridView.getWidth() / 1.7777);
    ViewGroup.LayoutParams params = panel.gridView.getLayoutParams();
    params.height = (int) (params.height + panel.context.getResources().getDisplayMetrics().density * 20.0F);
    // The new height takes effect only with a new layout pass.
    panel.gridView.setLayoutParams(params);
  }
}
