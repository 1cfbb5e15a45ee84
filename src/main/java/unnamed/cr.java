package unnamed;

import android.graphics.drawable.Drawable;

/** package */ class cr extends cq {
  /**
   * Skips any running state-change animation so the drawable shows its current state immediately.
   */
  @Override
  public final void a(Drawable drawable) {
    drawable.jumpToCurrentState();
  }
}
