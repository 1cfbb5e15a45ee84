package unnamed;

/**
 * Filter framework stand-in: measures throughput. Frames on "frame" pass on unchanged (when
 * something is connected); once a period has gone by since the first frame of a period, the rate
 * of the frames that followed it leaves on "throughput" as a FrameRateValue.
 */
public class ThroughputCounter extends FilterBase {
    private final long periodNanos;
    private long periodStart;
    private int count;

    public ThroughputCounter(FilterContext context, String name, long periodNanos) {
        super(context, name);
        this.periodNanos = periodNanos;
    }

    @Override
    public FilterSignature getSignature() {
        return new FilterSignature()
                .addInputPort("frame", FilterSignature.PORT_REQUIRED, FrameSpec.any())
                .addOutputPort("frame", FilterSignature.PORT_OPTIONAL, FrameSpec.any())
                .addOutputPort("throughput", FilterSignature.PORT_REQUIRED, FrameSpec.single(FrameRateValue.class))
                .disallowOtherPorts();
    }

    @Override
    protected void onProcess() {
        final Frame frame = getConnectedInputPort("frame").pullFrame();
        final OutputPort output = getConnectedOutputPort("frame");
        if (output != null) {
            output.pushFrame(frame);
        }
        final long now = System.nanoTime();
        if (periodStart == 0) {
            periodStart = now;
            return;
        }
        count++;
        if (now - periodStart >= periodNanos) {
            final ValueFrame rate = getConnectedOutputPort("throughput").fetchAvailableFrame(null).asFrameValue();
            rate.setValue(new FrameRateValue(count * 1e9f / (now - periodStart)));
            getConnectedOutputPort("throughput").pushFrame(rate);
            periodStart = now;
            count = 0;
        }
    }
}
