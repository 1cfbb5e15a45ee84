/*
 * Pulls each throughput measurement, feeds it to the FpsController stamped with System.nanoTime,
 * and forwards the frame when the optional output is connected. Because the controller's timing
 * uses this clock, its staleness check sees real elapsed time between measurements rather than
 * frame times.
 */
package unnamed;

/** Feeds throughput measurements to an FpsController and passes them on if an output is connected.
 */
public final class ThroughputMonitorFilter extends FilterBase {

    private final FpsController controller;

    public ThroughputMonitorFilter(FilterContext context, String name, FpsController controller) {
        super(context, name);
        this.controller = controller;
    }

    @Override public final FilterSignature getSignature() {
        // Both ports carry single FrameRateValue objects.
        final FrameSpec rateSpec = FrameSpec.single(FrameRateValue.class);
        return new FilterSignature()
                .addInputPort("throughput", FilterSignature.PORT_REQUIRED, rateSpec)
                .addOutputPort("throughput", FilterSignature.PORT_OPTIONAL, rateSpec)
                .disallowOtherPorts();
    }

    @Override
    public final void onInputPortOpen(InputPort port) {
        final String name = port.getName();
        if (name.equals("throughput")) {
            final OutputPort output = getConnectedOutputPort("throughput");
            // The optional output may be unconnected, in which case the lookup returns null and no
            // link is made.
            if (output != null) port.attachToOutputPort(output);
        }
    }

    @Override
    protected final void onProcess() {
        final InputPort throughputPort = getConnectedInputPort("throughput");
        final Frame frame = throughputPort.pullFrame();
        final ValueFrame rateFrame = frame.asFrameValue();
        final FrameRateValue rateValue = (FrameRateValue) rateFrame.getValue();
        controller.update(rateValue, System.nanoTime());
        final OutputPort rateOutPort = getConnectedOutputPort("throughput");
        if (rateOutPort != null) {
            rateOutPort.pushFrame(frame);
        }
    }

}
