package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Filter framework stand-in: the ports a filter declares. Inputs and outputs are separate name
 * spaces, so a filter may have an input and an output of the same name. The frame specs are
 * descriptions only: the stand-in does not check frames against them.
 */
public final class FilterSignature {
    public static final int PORT_OPTIONAL = 1;
    public static final int PORT_REQUIRED = 2;

    final Map<String, Integer> inputs = new LinkedHashMap<>();
    final Map<String, Integer> outputs = new LinkedHashMap<>();
    boolean otherPortsDisallowed;

    public FilterSignature addInputPort(String name, int flags, FrameSpec spec) {
        inputs.put(name, flags);
        return this;
    }

    public FilterSignature addOutputPort(String name, int flags, FrameSpec spec) {
        outputs.put(name, flags);
        return this;
    }

    public FilterSignature disallowOtherPorts() {
        otherPortsDisallowed = true;
        return this;
    }
}
