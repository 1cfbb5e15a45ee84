package unnamed;

/** A playback error. */
public class PlaybackException extends Exception {
}
