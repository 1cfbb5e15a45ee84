package unnamed;

import android.view.View;

/** A view laid over the player. */
public interface OverlayView {
   View asView();

   OverlayLayoutParams createLayoutParams();
}
