package unnamed;

/**
 * Decides per frame whether it passes, using a nanoTime value.
 */
public interface FrameGate {

    /** Returns whether the specified frame should pass, given nanoTime. */
    public boolean allowFrame(long frameTimestamp);

}
