package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Filter framework stand-in: the base of every filter. A FilterGraph calls onPrepare, then
 * onInputPortOpen for each connected input, then onOpen; then onProcess whenever each connected
 * input holds a frame and the filter is not asleep; onClose at the end. enterSleepState stops the
 * calls until wakeUp, which may come from any thread.
 */
public abstract class FilterBase {
    private final FilterContext context;
    private final String name;
    final Map<String, InputPort> inputPorts = new LinkedHashMap<>();
    final Map<String, OutputPort> outputPorts = new LinkedHashMap<>();
    FilterGraph graph;
    volatile boolean sleeping;
    /** Time stamp of the frame last pulled; frames fetched for output start with it. */
    long inputTimestamp;

    protected FilterBase(FilterContext context, String name) {
        this.context = context;
        this.name = name;
    }

    public abstract FilterSignature getSignature();

    public void onInputPortOpen(InputPort port) {
    }

    protected void onPrepare() {
    }

    protected void onOpen() {
    }

    protected abstract void onProcess();

    protected void onClose() {
    }

    public String getName() {
        return name;
    }

    public FilterContext getContext() {
        return context;
    }

    /** The output port of that name, or null when nothing is connected to it. */
    protected final OutputPort getConnectedOutputPort(String portName) {
        return outputPorts.get(portName);
    }

    /** The input port of that name, or null when nothing is connected to it. */
    protected final InputPort getConnectedInputPort(String portName) {
        return inputPorts.get(portName);
    }

    protected void wakeUp() {
        sleeping = false;
        if (graph != null) {
            graph.signal();
        }
    }

    protected void enterSleepState() {
        sleeping = true;
    }

    /** Whether the filter may run: awake, and a frame waiting on every connected input. */
    boolean canProcess() {
        if (sleeping) {
            return false;
        }
        for (InputPort port : inputPorts.values()) {
            if (!port.hasFrame()) {
                return false;
            }
        }
        return true;
    }
}
