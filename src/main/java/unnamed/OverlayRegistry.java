/*
 * Keeps overlays in insertion order. On showOverlays it shows each one whose shouldShow holds and
 * schedules its hide on the main thread after its duration.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The overlays of one page: each one that should show is shown, then hidden after its duration. */
public final class OverlayRegistry {
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final List<OverlayBase> overlays = new ArrayList<OverlayBase>();

   public void addOverlay(OverlayBase overlay) {
      this.overlays.add(overlay);
   }

   public void removeOverlay(OverlayBase overlay) {
      this.overlays.remove(overlay);
   }

   public void showOverlays() {
      // Iterates a copy, so adding or removing overlays from within show() does not break the
      // loop.
      for (final OverlayBase overlay : new ArrayList<OverlayBase>(this.overlays)) {
         if (overlay.shouldShow()) {
            overlay.show();
            // Only shown overlays get a hide, each through its own delayed runnable.
            this.handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  overlay.hide();
               }
            }, overlay.getDurationMillis());
         }
      }
   }
}
