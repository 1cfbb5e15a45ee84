package unnamed;

/**
 * The teaser expanded to show the teaser of the card source.
 */
public final class InfoCardTeaserExpandEvent {
  public final InfoCard source;
  public final InteractionContext interactionContext;

  public InfoCardTeaserExpandEvent(InfoCard source, InteractionContext interactionContext) {
    this.source = source;
    this.interactionContext = interactionContext;
  }
}
