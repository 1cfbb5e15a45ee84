/*
 * Shows the info cards of the playing video either in an inline gallery or in a dialog fragment
 * that pauses playback; useInlineGallery fixes the mode for the object's lifetime. The stage and
 * load event handlers keep currentVideoId up to date and hide the cards whenever it stops matching
 * shownVideoId, the video they were opened for. The teaser click handler sends pings, logs
 * interactions and then opens or closes the cards, while showInfoCard and hideCard keep
 * infoCardsAreShown in step with what is on screen. onSaveInstanceState writes the fields the
 * constructor reads back, so cards open at save time reopen after a restore. Every ping URI goes
 * through macro substitution with the latest player state before it is sent.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class InfoCardPresenter implements InfoCardActionHandler {

  /**
   * showInfoCard adds the dialog under this tag and hideCard looks it up again by it, so both
   * paths must keep using the same string.
   */
  private static final String TAG = InfoCardDialogFragment.class.toString();

  public InfoCardGalleryController galleryController;
  public TeaserController teaserController;
  
  private final PlayerController playerController;
  private final InfoCardListener cardListener;
  private final FragmentController fragmentManager;
  private final InteractionLogger interactionLogger;
  private final MacroSubstitutor macroSubstitutor;
  private final boolean useInlineGallery;
  /**
   * Holds the player state from the latest stage event; onUrisReceived substitutes URI macros
   * against it.
   */
  private final MacroContext macroContext = new MacroContext();
  private InfoCardGalleryView galleryView;

  public InfoCardCollection infoCardCollection;
  /**
   * Index into infoCardCollection's cards. It is saved, restored, and passed to the dialog as the
   * card to open.
   */
  public int activeCardIndex;
  public boolean infoCardsAreShown;
  /**
   * Whether playback was running when the dialog paused it; dismiss resumes playback only when
   * this is true.
   */
  public boolean videoWasPlaying;
  /**
   * Video whose card impression pings have already been sent, so those pings go out at most once
   * while the video id stays the same.
   */
  public String lastPingedVideoId;
  public String shownVideoId;

  /**
   * Null until a stage or load event supplies an id; hideIfVideoChanged treats null as a changed
   * video.
   */
  private String currentVideoId;
  /**
   * Interaction context from the latest load event, used to log an impression for each card's
   * tracking teaser.
   */
  private InteractionContext pendingInteraction;
  private PingListener actionLogger;

  public InfoCardPresenter(Bundle savedState, InfoCardListener cardListener, PlayerController playerController,
      InteractionLogger interactionLogger, FragmentController fragmentManager, PingListener actionLogger,
      MacroSubstitutor macroSubstitutor, InfoCardGalleryView galleryView, boolean useInlineGallery,
      InfoCardGalleryController galleryController, TeaserController teaserController) {
    this.cardListener = ContextUtils.checkNotNull(cardListener);
    this.playerController = ContextUtils.checkNotNull(playerController);
    this.interactionLogger = ContextUtils.checkNotNull(interactionLogger);
    this.fragmentManager = ContextUtils.checkNotNull(fragmentManager);
    this.actionLogger = ContextUtils.checkNotNull(actionLogger);
    this.macroSubstitutor = ContextUtils.checkNotNull(macroSubstitutor);
    this.useInlineGallery = useInlineGallery;

    // On first creation there is no bundle, and the fields keep their defaults: null, false and 0.
    if (savedState != null) {
      infoCardCollection = savedState.getParcelable("infoCardCollection");
      lastPingedVideoId = savedState.getString("lastPingedVideoId");
      shownVideoId = savedState.getString("shownVideoId");
      videoWasPlaying = savedState.getBoolean("videoWasPlaying");
      infoCardsAreShown = savedState.getBoolean("info-cards-are-shown");
      activeCardIndex = savedState.getInt("active-card-index");
    }

    // Must be set before the restore below, which redraws through them.
    this.galleryView = ContextUtils.checkNotNull(galleryView);
    this.galleryController = galleryController;
    this.teaserController = teaserController;

    // Reopens the cards after a restore without forcing the inline gallery in. This relies on the
    // saved collection being non-null and holding the saved index.
    if (this.infoCardsAreShown) {
      showInfoCard((InfoCard) infoCardCollection.getCards().get(activeCardIndex), /* showInlineGallery= */ false);
    }
  }

  @EventHandler
  public final void handleVideoStageEvent(VideoStageEvent stageEvent) {
    // The player state is recorded for every stage, before the branch, so pings sent later
    // substitute the newest state.
    macroContext.playerState = stageEvent.playerState;
    if (stageEvent.stage == VideoStage.NEW) {
      currentVideoId = null;
    } else if (stageEvent.stage.isVideoStage()) {
      currentVideoId = (stageEvent.videoData != null) ? stageEvent.videoData.videoId : null;
      hideIfVideoChanged();
    } else if (!useInlineGallery && stageEvent.stage.isAtLeast(VideoStage.PLAYBACK_LOADED)) {
      currentVideoId = (stageEvent.playerResponse != null)
          ? PlayerResponseUtils.getVideoId(stageEvent.playerResponse.proto) : null;
      hideIfVideoChanged();
    }
  }

  @EventHandler
  public final void handleInfoCardLoadEvent(InfoCardLoadEvent infoCardLoadedEvent) {
    // The new video id is compared with shownVideoId before the new collection replaces the old
    // one and is bound to the gallery.
    currentVideoId = infoCardLoadedEvent.videoId;
    hideIfVideoChanged();
    infoCardCollection = infoCardLoadedEvent.infoCardCollection;
    galleryController.bind(infoCardCollection);
    pendingInteraction = infoCardLoadedEvent.interactionContext;
  }

  private void hideIfVideoChanged() {
    // Example: cards shown for video "a" and current id "b" hide them without animation. If
    // nothing is shown, hideCard does nothing.
    if (currentVideoId == null || !currentVideoId.equals(shownVideoId)) {
      hideCard(/* animate= */ false);
    }
  }

  @EventHandler
  public final void handleInfoCardTeaserExpandEvent(InfoCardTeaserExpandEvent event) {
    InfoCardTeaser teaser = event.source.getTeaser();
    // Expand pings are always sent; an impression is logged only when the event carries an
    // interaction context.
    onUrisReceived(teaser.proto.expandPings);
    if (event.interactionContext != null) {
      interactionLogger.logImpression(event.interactionContext, teaser, null);
    }
  }

  @EventHandler
  public final void handleInfoCardTeaserClickEvent(InfoCardTeaserClickEvent gestureEvent) {
    InfoCard selectedCard = gestureEvent.card;

    // Without a selected card, open pings come from the card cued at the current position, else
    // from the collection; with no collection loaded there are none.
    if (selectedCard == null && infoCardCollection != null) {
      // findCardAtTime can return null when no card has a cue at or before the current position.
      InfoCard cardAtTime = findCardAtTime(playerController.getCurrentPositionMillis());
      if (cardAtTime == null) {
        onUrisReceived(infoCardCollection.proto.openPings);
      } else {
        onUrisReceived(cardAtTime.getTeaser().proto.openPings);
      }
    } else if (selectedCard != null) {
      InfoCardTeaser teaser = selectedCard.getTeaser();
      onUrisReceived(teaser.proto.clickPings);
      if (gestureEvent.interactionContext != null) {
        interactionLogger.logClick(gestureEvent.interactionContext, teaser, null);
      }
    }

    // The pings above have already gone out by this point; without a collection there is nothing
    // to open.
    if (infoCardCollection == null) {
      Logger.error("Failed to show info card gallery - missing infoCardCollection");
      return;
    }

    // Ping every card only once per video.
    if (lastPingedVideoId == null || !lastPingedVideoId.equals(currentVideoId)) {
      lastPingedVideoId = currentVideoId;
      for (InfoCard card : (List<InfoCard>) infoCardCollection.getCards()) {
        // The pings come from whichever of the video, playlist or link card is present, checked in
        // that order; a card of none of these kinds passes null.
        String[] notificationUris = null;
        if (card.getVideoCard() != null) {
          notificationUris = card.getVideoCard().proto.impressionPings;
        } else if (card.getPlaylistCard() != null) {
          notificationUris = card.getPlaylistCard().proto.impressionPings;
        } else if (card.getLinkCard() != null) {
          notificationUris = card.getLinkCard().proto.impressionPings;
        }
        onUrisReceived(notificationUris);
        // An impression is logged for each card that has a tracking teaser, but only if the last
        // load event gave an interaction context.
        if (pendingInteraction != null && card.getTrackingTeaser() != null) {
          interactionLogger.logImpression(pendingInteraction, card.getTrackingTeaser(), null);
        }
      }
    }

    // Clicking a specific card only opens the cards and never closes them. A click without a card
    // toggles them: it closes when they are shown and opens at the card for the current time when
    // they are not.
    if (selectedCard != null) {
      if (!infoCardsAreShown) {
        showInfoCard(selectedCard, /* showInlineGallery= */ true);
      }
    } else if (infoCardsAreShown) {
      hideCard(/* animate= */ true);
    } else {
      showInfoCard(null, /* showInlineGallery= */ true);
    }
  }

  private void showInfoCard(InfoCard card, boolean showInlineGallery) {
    if (useInlineGallery) {
      // With no card given, the card cued at the current position is used, else the first card.
      // The first-card fallback needs a non-empty collection.
      if (card == null) {
        card = findCardAtTime(playerController.getCurrentPositionMillis());
        if (card == null) {
          card = (InfoCard) infoCardCollection.getCards().get(0);
        }
      }
      // indexOf returns -1 for a card outside the collection, and max clamps that to 0.
      activeCardIndex = Math.max(infoCardCollection.getCards().indexOf(card), 0);

      InfoCardGalleryController gallery = galleryController;
      boolean showed;
      // Checks against the gallery controller's own bound collection, which
      // handleInfoCardLoadEvent keeps equal to ours.
      if (gallery.infoCardCollection != null && gallery.infoCardCollection.getCards().size() != 0) {
        int cardIndex = gallery.infoCardCollection.getCards().indexOf(card);
        if (cardIndex < 0) {
          Logger.warn("Info card not found in the collection.");
          showed = false;
        } else {
          gallery.pager.setPosition(cardIndex);
          gallery.shouldShow = true;
          showed = gallery.updateVisibility();
        }
      } else {
        Logger.error("Failed to show info card gallery - missing infoCardCollection");
        showed = false;
      }
      // If the gallery controller showed the card, the teaser overlay is hidden. Otherwise an
      // interactive open animates the gallery view in, if it is not already visible, and a restore
      // just updates it.
      if (showed) {
        teaserController.teaserOverlay.hide();
        galleryView.update(infoCardCollection);
      } else if (showInlineGallery) {
        if (!galleryView.visible) {
          galleryView.prepare(infoCardCollection);
          galleryView.container.startAnimation(galleryView.showAnimation);
          galleryView.visible = true;
        }
      } else {
        galleryView.update(infoCardCollection);
      }
    } else {
      // isPlaying is read before pause, which would make it false; the value becomes
      // videoWasPlaying so that dismiss can resume playback.
      boolean videoIsPlaying = playerController.player.isPlaying();
      playerController.pause();
      UiDialogFragment cardDialog = InfoCardDialogFragment.newInstance(infoCardCollection, activeCardIndex);
      videoWasPlaying = videoIsPlaying;
      FragmentOperation transaction = fragmentManager.beginOperation();
      // Any dialog already under TAG is removed in the same transaction, so at most one card
      // dialog stays attached.
      UiFragment dialog = fragmentManager.findByTag(TAG);
      if (dialog != null) {
        transaction.remove(dialog);
      }
      cardDialog.dismissed = false;
      cardDialog.shownByMe = true;
      transaction.add(cardDialog, TAG);
      cardDialog.viewDestroyed = false;
      // The fragment's flags are set before commit, and the id that commit returns is stored as
      // its back stack id.
      cardDialog.backStackId = transaction.commit();
    }
    // Either way the shown video is the current one; a restore, before any video, keeps the saved one.
    if (currentVideoId != null) {
      shownVideoId = currentVideoId;
    }
    infoCardsAreShown = true;
  }

  /** Writes what the constructor restores. */
  public final void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("infoCardCollection", infoCardCollection);
    outState.putString("lastPingedVideoId", lastPingedVideoId);
    outState.putString("shownVideoId", shownVideoId);
    outState.putBoolean("videoWasPlaying", videoWasPlaying);
    outState.putBoolean("info-cards-are-shown", infoCardsAreShown);
    outState.putInt("active-card-index", activeCardIndex);
  }

  @Override
  public final void dismiss() {
    // The user closed the cards; a video that the dialog paused plays on.
    if (!useInlineGallery && videoWasPlaying) {
      playerController.play();
    }
    hideCard(/* animate= */ true);
  }

  private void hideCard(boolean animate) {
    // Does nothing when the cards are not shown, so repeated hides are harmless.
    if (infoCardsAreShown) {
      if (useInlineGallery) {
        InfoCardGalleryController gallery = galleryController;
        gallery.shouldShow = false;
        gallery.updateVisibility();
        // When animated, the hide animation is started on the container. Otherwise the container
        // goes to GONE at once and the listener hears onGalleryHidden directly.
        if (animate) {
          if (galleryView.visible) {
            galleryView.container.startAnimation(galleryView.hideAnimation);
            galleryView.visible = false;
          }
        } else {
          if (galleryView.visible) {
            galleryView.container.setVisibility(View.GONE);
            galleryView.listener.onGalleryHidden();
            galleryView.visible = false;
          }
        }
      } else {
        InfoCardDialogFragment dialog = (InfoCardDialogFragment) fragmentManager.findByTag(TAG);
        if (dialog != null) {
          dialog.dismiss(false);
        }
      }
      // The flag is cleared even when no dialog is found under the tag.
      infoCardsAreShown = false;
    }
  }

  @Override
  public final InfoCardListener getCardListener() {
    return cardListener;
  }

  // Picks the card whose first cue in (latest cue so far, timeMillis] is the latest one.
  private InfoCard findCardAtTime(int timeMillis) {
    // -1 lets a cue at time 0 qualify. Example at time 5000 with card A cued at [1000, 4000]
    // before card B at [3000]: A stops at 1000, then B's 3000 beats it, so B wins. With B listed
    // first, A's 1000 fails but 4000 passes, so A wins, and the result depends on card order.
    long nearestCueTime = -1L;
    InfoCard nearestInfoCard = null;
    for (InfoCard infoCard : (List<InfoCard>) infoCardCollection.getCards()) {
      long currentTime = timeMillis;
      Iterator iterator = infoCard.getCues().iterator();
      CueRange nearestCue = null;
      while (iterator.hasNext()) {
        CueRange cue = (CueRange) iterator.next();
        if (nearestCueTime < cue.timeMs && cue.timeMs <= currentTime) {
          nearestCue = cue;
          break;
        }
      }
      if (nearestCue != null) {
        nearestCueTime = nearestCue.timeMs;
        nearestInfoCard = infoCard;
      }
    }
    return nearestInfoCard;
  }

  @Override
  public final void onUrisReceived(String[] uriStrings) {
    // Each parsed URI is substituted and pinged with an empty extra map. A substitution failure
    // logs and skips only that URI; the rest are still sent.
    for (Uri rawUri : (List<Uri>) UriUtils.parseUris(uriStrings)) {
      Uri substitutedUri;
      try {
        substitutedUri = macroSubstitutor.substitute(rawUri, macroContext);
      } catch (MacroSubstitutionException e) {
        Logger.error("Error substituting macros in URI: " + rawUri.toString());
        continue;
      }
      actionLogger.ping(substitutedUri.toString(), Collections.emptyMap());
    }
  }
}
