package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The ad overlay over a client's player (a placeholder: a translucent amber box at the bottom),
 * controlled by the client's ad overlay: show, hide, its size in pixels, destroy.
 */
final class AdOverlay extends AdOverlayServiceStub {
   private final PlayerHost host;
   final View view;

   AdOverlay(PlayerHost host) {
      this.host = host;
      view = new View(host.player.view.getContext());
      view.setBackgroundColor(Color.argb(160, 255, 179, 0));
      view.setVisibility(View.GONE);
      host.post(() -> host.player.view.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)));
   }

   @Override
   public void show() {
      host.post(() -> view.setVisibility(View.VISIBLE));
   }

   @Override
   public void hide() {
      host.post(() -> view.setVisibility(View.GONE));
   }

   @Override
   public void setSize(int width, int height) {
      host.post(() -> view.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM)));
   }

   @Override
   public void destroy() {
      host.post(() -> host.player.view.removeView(view));
   }
}
