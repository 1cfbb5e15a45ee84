package unnamed;

/** The player; stop() stops it. */
public interface StoppablePlayer {
  void stop();
}
