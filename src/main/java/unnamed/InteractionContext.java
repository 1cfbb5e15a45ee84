package unnamed;

/**
 * Where an interaction is logged: the video on screen.
 */
public final class InteractionContext {
  public final String videoId;

  public InteractionContext(String videoId) {
    this.videoId = videoId;
  }
}
