package unnamed;

/** The player on a paired screen. */
public interface MdxPlayer {
    PlayerState getState();

    long getCurrentPosition();
}
