package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The annotation overlay over a client's player (a placeholder: a translucent blue layer),
 * controlled by the client's annotation overlay. While paused it stays hidden and keeps the
 * visibility asked for, which resume brings back; detachService takes it off the player.
 */
final class AnnotationOverlay extends AnnotationOverlayServiceStub {
   private final PlayerHost host;
   final View view;
   private boolean visible, paused;

   AnnotationOverlay(PlayerHost host) {
      this.host = host;
      view = new View(host.player.view.getContext());
      view.setBackgroundColor(Color.argb(96, 30, 136, 229));
      view.setVisibility(View.GONE);
      host.post(() -> host.player.view.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)));
   }

   private void refresh() {
      view.setVisibility(visible && !paused ? View.VISIBLE : View.GONE);
   }

   @Override
   public void detachService() {
      host.post(() -> host.player.view.removeView(view));
   }

   @Override
   public void show() {
      setVisible(true);
   }

   @Override
   public void setVisible(boolean visible) {
      host.post(() -> {
         this.visible = visible;
         refresh();
      });
   }

   @Override
   public void hide() {
      setVisible(false);
   }

   @Override
   public void pause() {
      host.post(() -> {
         paused = true;
         refresh();
      });
   }

   @Override
   public void resume() {
      host.post(() -> {
         paused = false;
         refresh();
      });
   }
}
