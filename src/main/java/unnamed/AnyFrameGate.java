/*
 * Combines several gates with logical OR. A frame passes as soon as one gate allows it, and with
 * no gates nothing passes.
 */
package unnamed;

public final class AnyFrameGate implements FrameGate {

    private final FrameGate[] gates;

    public AnyFrameGate(FrameGate... gates) {
        this.gates = gates;
    }

    @Override
    public final boolean allowFrame(long time) {
        for (FrameGate gate : gates) {
            // The loop stops at the first gate that allows the frame, so later gates are not
            // queried. This matters for gates with side effects, such as FpsGate recording its
            // last pass time.
            if (gate.allowFrame(time)) {
                return true;
            }
        }
        return false;
    }

}
