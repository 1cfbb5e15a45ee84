package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Base of the player chrome laid over the video. */
public abstract class ControlsBaseLayout extends FrameLayout {
   public ControlsBaseLayout(Context context) {
      super(context);
   }
}
