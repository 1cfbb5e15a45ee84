package unnamed;

import java.util.ArrayDeque;

/**
 * Filter framework stand-in: the entry of a graph. Frames offered to it, from any thread, leave
 * through its output "frame"; with none waiting it sleeps until the next offer.
 */
public class SourceFilter extends FilterBase {
    private final ArrayDeque<Frame> pending = new ArrayDeque<>();

    public SourceFilter(FilterContext context, String name) {
        super(context, name);
    }

    @Override
    public FilterSignature getSignature() {
        return new FilterSignature()
                .addOutputPort("frame", FilterSignature.PORT_REQUIRED, FrameSpec.any())
                .disallowOtherPorts();
    }

    public void offerFrame(Frame frame) {
        synchronized (pending) {
            pending.add(frame);
        }
        wakeUp();
    }

    @Override
    protected void onProcess() {
        final Frame frame;
        synchronized (pending) {
            frame = pending.poll();
            if (frame == null) {
                enterSleepState();
            }
        }
        if (frame != null) {
            getConnectedOutputPort("frame").pushFrame(frame);
        }
    }
}
