package unnamed;

/**
 * Filter framework stand-in: the sending end of a connection. Pushed frames join the queue of the
 * connected input.
 */
public class OutputPort {
    private final FilterBase filter;
    final InputPort target;

    OutputPort(FilterBase filter, InputPort target) {
        this.filter = filter;
        this.target = target;
    }

    public void pushFrame(Frame frame) {
        target.enqueue(frame);
        filter.graph.moved++;
    }

    /**
     * A new frame to fill: an image of these dimensions, or a value frame for null. It carries
     * the time stamp of the frame the filter pulled last.
     */
    public Frame fetchAvailableFrame(int[] dimensions) {
        final Frame frame = dimensions == null ? new ValueFrame() : new ImageFrame(dimensions);
        frame.setTimestamp(filter.inputTimestamp);
        return frame;
    }
}
