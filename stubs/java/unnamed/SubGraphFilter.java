package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Filter framework stand-in: runs a subgraph inside its graph. Each frame on "frame" goes into the
 * SourceFilter of the graph its GraphProvider hands out for that frame; what reaches the graph's
 * TargetFilter leaves on "frame". Without a graph the frame passes unchanged. A graph is opened
 * the first time it runs and closed with this filter.
 */
public class SubGraphFilter extends FilterBase {
    private final GraphProvider provider;
    private final Set<FilterGraph> opened = new HashSet<>();

    public SubGraphFilter(FilterContext context, String name, GraphProvider provider) {
        super(context, name);
        this.provider = provider;
    }

    @Override
    public FilterSignature getSignature() {
        return new FilterSignature()
                .addInputPort("frame", FilterSignature.PORT_REQUIRED, FrameSpec.any())
                .addOutputPort("frame", FilterSignature.PORT_REQUIRED, FrameSpec.any())
                .disallowOtherPorts();
    }

    @Override
    protected void onProcess() {
        final Frame frame = getConnectedInputPort("frame").pullFrame();
        final OutputPort output = getConnectedOutputPort("frame");
        final FilterGraph graph = provider.getFilterGraph(null);
        if (graph == null) {
            output.pushFrame(frame);
            return;
        }
        if (opened.add(graph)) {
            graph.open();
        }
        TargetFilter target = null;
        for (FilterBase filter : graph.filters) {
            if (filter instanceof SourceFilter) {
                ((SourceFilter) filter).offerFrame(frame);
            } else if (filter instanceof TargetFilter) {
                target = (TargetFilter) filter;
            }
        }
        while (graph.step()) {
        }
        for (Frame result = target.takeFrame(); result != null; result = target.takeFrame()) {
            output.pushFrame(result);
        }
    }

    @Override
    protected void onClose() {
        for (FilterGraph graph : opened) {
            graph.close();
        }
        opened.clear();
    }
}
