package unnamed;

/**
 * The info cards of the video with this id have loaded.
 */
public final class InfoCardLoadEvent {
  public final String videoId;
  public final InfoCardCollection infoCardCollection;
  public final InteractionContext interactionContext;

  public InfoCardLoadEvent(String videoId, InfoCardCollection infoCardCollection,
      InteractionContext interactionContext) {
    this.videoId = videoId;
    this.infoCardCollection = infoCardCollection;
    this.interactionContext = interactionContext;
  }
}
