package unnamed;

/**
 * What macros in ping URIs are filled from: the player's state at the latest stage.
 */
public final class MacroContext {
  public PlayerState playerState;
}
