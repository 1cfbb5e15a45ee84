/*
 * Pass-through filter that pulls every input frame but forwards only those its gate allows.
 * Rejected frames are dropped.
 */
package unnamed;

public final class FrameGateFilter extends FilterBase {

    private final FrameGate gate;

    public FrameGateFilter(FilterContext context, String name, FrameGate gate) {
        super(context, name);
        this.gate = gate;
    }

    @Override
    public final FilterSignature getSignature() {
        return new FilterSignature()
        		.addInputPort("input", FilterSignature.PORT_REQUIRED, FrameSpec.any())
        		.addOutputPort("output", FilterSignature.PORT_REQUIRED, FrameSpec.any())
        		.disallowOtherPorts();
    }

    @Override
    public final void onInputPortOpen(InputPort port) {
        // Links the input to the output port when the input opens.
        if (port.getName().equals("input")) {
            port.attachToOutputPort(getConnectedOutputPort("output"));
        }
    }

    @Override
    protected final void onProcess() {
    	final InputPort inPort = getConnectedInputPort("input");
        final Frame frame = inPort.pullFrame();
        // The gate is given the time at processing, not the frame's own timestamp, so rate gates
        // measure processing intervals.
        if (gate.allowFrame(System.nanoTime())) {
            getConnectedOutputPort("output").pushFrame(frame);
        }
    }

}
