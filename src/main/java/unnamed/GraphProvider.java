package unnamed;

import java.util.HashMap;

/** Hands out the filter graph to run for the current frame. */
public interface GraphProvider {
    FilterGraph getFilterGraph(HashMap attributes);
}
