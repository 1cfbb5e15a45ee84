package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Filter framework stand-in: collects filters and their connections into a FilterGraph. */
public class GraphBuilder {
    private final FilterContext context;
    private final List<FilterBase> filters = new ArrayList<>();

    public GraphBuilder(FilterContext context) {
        this.context = context;
    }

    public void addFilter(FilterBase filter) {
        filters.add(filter);
    }

    /** Connects an output of one filter to an input of another through a frame queue. */
    public void connect(FilterBase source, String outputName, FilterBase target, String inputName) {
        checkPort(source, source.getSignature().outputs, outputName);
        checkPort(target, target.getSignature().inputs, inputName);
        final InputPort input = new InputPort(target, inputName);
        target.inputPorts.put(inputName, input);
        source.outputPorts.put(outputName, new OutputPort(source, input));
    }

    private static void checkPort(FilterBase filter, Map<String, Integer> declared, String name) {
        if (filter.getSignature().otherPortsDisallowed && !declared.containsKey(name)) {
            throw new IllegalArgumentException(filter.getName() + " has no port " + name);
        }
    }

    /** The graph of the filters added so far; parent is the graph it runs in, or null. */
    public FilterGraph buildSubGraph(FilterGraph parent) {
        return new FilterGraph(context, new ArrayList<>(filters), parent);
    }
}
