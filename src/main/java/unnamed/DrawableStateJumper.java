package unnamed;

import android.graphics.drawable.Drawable;

/** Drawable helper before API 11: nothing to skip. */
class DrawableStateJumper {
  public void jumpToCurrentState(Drawable drawable) {}
}
