package unnamed;

/** A playback error. */
public class drl extends Exception {
}
