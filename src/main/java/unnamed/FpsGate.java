package unnamed;

/** Frame gate that lets at most one frame pass per interval derived from the
 * configured maximum frames-per-second; a non-positive rate lets every frame pass.
 */
public final class FpsGate implements FrameGate {

    private long intervalNanos;
    private long lastPassNanos;

    public final void setMaxFps(float value) {
        // For example, 25 fps gives about 40,000,000 ns. A rate of zero or below gives 0, so every
        // frame passes.
        intervalNanos = value > 0 ? (long) ((1F / value) * 1e9F) : 0L;
    }

    @Override
    public final boolean allowFrame(long frameTimestamp) {
        // The interval is measured from the last frame that passed, not the last one offered.
        if (frameTimestamp - lastPassNanos >= intervalNanos) {
            lastPassNanos = frameTimestamp;
            return true;
        } else {
            return false;
        }
    }

}
