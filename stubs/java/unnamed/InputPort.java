package unnamed;

import java.util.ArrayDeque;

/**
 * Filter framework stand-in: the receiving end of a connection, holding its queue of frames.
 */
public class InputPort {
    final FilterBase filter;
    private final String name;
    private final ArrayDeque<Frame> queue = new ArrayDeque<>();
    private OutputPort attachedOutput;

    InputPort(FilterBase filter, String name) {
        this.filter = filter;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Records the output as a pass-through of this input. It forwards nothing: the filter still
     * pulls each frame and pushes what it passes on.
     */
    public void attachToOutputPort(OutputPort output) {
        attachedOutput = output;
    }

    /** Takes the oldest frame, or null when none is waiting. */
    public Frame pullFrame() {
        synchronized (queue) {
            final Frame frame = queue.poll();
            if (frame != null) {
                filter.inputTimestamp = frame.getTimestamp();
                filter.graph.moved++;
            }
            return frame;
        }
    }

    boolean hasFrame() {
        synchronized (queue) {
            return !queue.isEmpty();
        }
    }

    void enqueue(Frame frame) {
        synchronized (queue) {
            queue.add(frame);
        }
    }
}
