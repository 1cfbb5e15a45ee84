package unnamed;

import java.util.ArrayDeque;

/**
 * Filter framework stand-in: the exit of a graph. It keeps the frames that reach its input
 * "frame" until they are taken, from any thread.
 */
public class TargetFilter extends FilterBase {
    private final ArrayDeque<Frame> received = new ArrayDeque<>();

    public TargetFilter(FilterContext context, String name) {
        super(context, name);
    }

    @Override
    public FilterSignature getSignature() {
        return new FilterSignature()
                .addInputPort("frame", FilterSignature.PORT_REQUIRED, FrameSpec.any())
                .disallowOtherPorts();
    }

    @Override
    protected void onProcess() {
        final Frame frame = getConnectedInputPort("frame").pullFrame();
        synchronized (received) {
            received.add(frame);
        }
    }

    /** The oldest frame that reached the target and was not taken yet, or null. */
    public Frame takeFrame() {
        synchronized (received) {
            return received.poll();
        }
    }
}
