/*
 * Holds a list of outputs together with a frame gate. Both references are final, but the list
 * itself can still change.
 */
package unnamed;

import java.util.List;

public final class GatedOutputs {

    public final List outputs;
    public final FrameGate gate;

    public GatedOutputs(List outputs, FrameGate gate) {
        this.outputs = outputs;
        this.gate = gate;
    }

}
