package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The presets offered and the one selected. */
public final class PresetSet {
    public final List<Preset> presets = new ArrayList<>();
    public Preset selected;
}
