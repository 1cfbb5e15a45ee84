/*
 * Builds one graph per preset up front and serves whichever preset is selected when asked. The
 * attributes argument is ignored. If the selection is not among the built presets, HashMap.get
 * returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class PresetGraphProvider implements GraphProvider {

    private final PresetSet config;
    private final HashMap<Preset, FilterGraph> graphs = new HashMap<Preset, FilterGraph>();


    public PresetGraphProvider(FilterContext context, PresetSet config, FilterGraph baseGraph) {
        this.config = config;
        for (Preset preset : (List<Preset>) config.presets) {
        	final FilterGraph graph = AccessibilityAnnouncer.createGraph(context, preset, baseGraph);
        	graphs.put(preset, graph);
        }
    }

    @Override
    public final FilterGraph getFilterGraph(HashMap attributes) {
        return graphs.get(config.selected);
    }

}
