package unnamed;

import android.graphics.drawable.Drawable;

/** Drawable helper before API 11: nothing to skip. */
class cq {
  public void a(Drawable drawable) {}
}
