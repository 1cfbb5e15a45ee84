package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The inline info-card panel over the player: the controller's pager above a Close button. It
 * fades in and out; when it has faded out, or is hidden at once, its listener hears of it.
 */
public final class InfoCardGalleryView {
  public interface Listener {
    void onGalleryHidden();
  }

  public boolean visible;
  public final View container;
  public final Animation showAnimation = new AlphaAnimation(0f, 1f);
  public final Animation hideAnimation = new AlphaAnimation(1f, 0f);
  public Listener listener;
  /** Where Close goes: the presenter. */
  public InfoCardActionHandler actionHandler;
  private final InfoCardGalleryController controller;

  public InfoCardGalleryView(Context context, InfoCardGalleryController controller) {
    this.controller = controller;
    LinearLayout panel = new LinearLayout(context);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setBackgroundColor(0xF0202020);
    panel.addView(controller.pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    TextView close = new TextView(context);
    close.setText(R.string.info_cards_close);
    close.setTextColor(Color.WHITE);
    close.setPadding(24, 24, 24, 24);
    close.setOnClickListener(v -> actionHandler.dismiss());
    panel.addView(close);
    panel.setVisibility(View.GONE);
    container = panel;
    showAnimation.setDuration(300);
    hideAnimation.setDuration(300);
    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        if (!visible) {
          container.setVisibility(View.GONE);
          listener.onGalleryHidden();
        }
      }
    });
  }

  /** Fills the panel with the collection's cards and makes it visible, for the fade-in. */
  public void prepare(InfoCardCollection collection) {
    controller.bind(collection);
    controller.pager.setVisibility(View.VISIBLE);
    container.setVisibility(View.VISIBLE);
  }

  /** Shows the collection's cards at once. */
  public void update(InfoCardCollection collection) {
    prepare(collection);
    visible = true;
  }
}
