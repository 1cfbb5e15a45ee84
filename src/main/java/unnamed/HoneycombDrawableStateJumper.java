/*
 * Calls Drawable.jumpToCurrentState so the drawable skips any running state-transition animation.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** package */ class HoneycombDrawableStateJumper extends DrawableStateJumper {
  @Override
  public final void jumpToCurrentState(Drawable drawable) {
    drawable.jumpToCurrentState();
  }
}
