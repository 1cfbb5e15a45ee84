package unnamed;

/**
 * The player as the info cards use it: its position, whether it plays, and pausing and resuming
 * it through the page's controls.
 */
public class PlayerController {
  public final VideoRenderer player;
  private final PlaybackCallbacks callbacks;

  public PlayerController(VideoRenderer player, PlaybackCallbacks callbacks) {
    this.player = player;
    this.callbacks = callbacks;
  }

  public int getCurrentPositionMillis() {
    return player.getPosition();
  }

  public void pause() {
    callbacks.pause();
  }

  public void play() {
    callbacks.play();
  }
}
