package unnamed;

/**
 * The teaser was tapped: while expanded with a card's teaser that card, otherwise null.
 */
public final class InfoCardTeaserClickEvent {
  public final InfoCard card;
  public final InteractionContext interactionContext;

  public InfoCardTeaserClickEvent(InfoCard card, InteractionContext interactionContext) {
    this.card = card;
    this.interactionContext = interactionContext;
  }
}
