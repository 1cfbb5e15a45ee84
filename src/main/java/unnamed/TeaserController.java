package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * The info-card teaser over the player: a small "Info" label while the video has cards. When the
 * player passes a card's cue it expands with that card's teaser for five seconds. A tap posts
 * InfoCardTeaserClickEvent with the expanded card, or null.
 */
public final class TeaserController implements InfoCardGalleryView.Listener {
  /** The teaser's view; hide() takes it off the player. */
  public static final class TeaserOverlay extends TextView {
    TeaserOverlay(Context context) {
      super(context);
    }

    public void hide() {
      setVisibility(View.GONE);
    }
  }

  public final TeaserOverlay teaserOverlay;
  private final EventBus bus;
  private InfoCardCollection collection;
  private InteractionContext interactionContext;
  private InfoCard expanded;
  private long lastPosition = -1;
  private final Runnable collapse = new Runnable() {
    @Override
    public void run() {
      expanded = null;
      teaserOverlay.setText(R.string.info_cards_teaser);
    }
  };

  public TeaserController(Context context, EventBus bus) {
    this.bus = bus;
    teaserOverlay = new TeaserOverlay(context);
    teaserOverlay.setTextColor(Color.WHITE);
    teaserOverlay.setBackgroundColor(0xCC1565C0);
    teaserOverlay.setPadding(16, 8, 16, 8);
    teaserOverlay.setOnClickListener(v -> bus.post(new InfoCardTeaserClickEvent(expanded, interactionContext)));
    teaserOverlay.hide();
  }

  @EventHandler
  private void handleInfoCardLoadEvent(InfoCardLoadEvent event) {
    collection = event.infoCardCollection;
    interactionContext = event.interactionContext;
    lastPosition = -1;
    collapse.run();
    teaserOverlay.setVisibility(View.VISIBLE);
  }

  @EventHandler
  private void handleVideoStageEvent(VideoStageEvent event) {
    if (event.stage == VideoStage.NEW) {
      collection = null;
      teaserOverlay.removeCallbacks(collapse);
      teaserOverlay.hide();
    }
  }

  /** The player's position: each card whose cue lies in (last position, position] expands. */
  public void onPosition(int positionMs) {
    if (collection != null) {
      for (InfoCard card : collection.getCards()) {
        for (CueRange cue : card.getCues()) {
          if (lastPosition < cue.timeMs && cue.timeMs <= positionMs) {
            expanded = card;
            teaserOverlay.setText(card.getTeaser().proto.text);
            teaserOverlay.removeCallbacks(collapse);
            teaserOverlay.postDelayed(collapse, 5000);
            bus.post(new InfoCardTeaserExpandEvent(card, interactionContext));
          }
        }
      }
    }
    lastPosition = positionMs;
  }

  @Override
  public void onGalleryHidden() {
    if (collection != null) {
      teaserOverlay.setVisibility(View.VISIBLE);
    }
  }
}
