/*
 * The gate ignores the timestamp and returns the last flag set. It starts false, so frames are
 * blocked until setEnabled(true).
 */
package unnamed;

/** Thread-safe frame gate.
 */
public final class ManualFrameGate implements FrameGate {

    private boolean enabled;

    @Override
    public final synchronized boolean allowFrame(long frameTimestamp) {
        return enabled;
    }

    public final synchronized void setEnabled(boolean value) {
        enabled = value;
    }

}
