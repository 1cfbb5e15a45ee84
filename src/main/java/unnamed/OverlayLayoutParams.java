package unnamed;

import android.widget.FrameLayout;

/** Layout params of an overlay in the player; the flag is unused. */
public class OverlayLayoutParams extends FrameLayout.LayoutParams {
   public OverlayLayoutParams(int width, int height, boolean fill) {
      super(width, height);
   }
}
