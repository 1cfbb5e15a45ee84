/*
 * Bundles a preset, the TextureView to draw into and the gate for preview frames.
 */
package unnamed;

import android.view.TextureView;

public final class PreviewConfig {

    public final Preset preset;
    public final TextureView view;
    public final FrameGate gate;

    public PreviewConfig(Preset preset, TextureView view, FrameGate gate) {
        this.preset = preset;
        this.view = view;
        this.gate = gate;
    }

    @Override public final String toString() {
    	final String presetString = String.valueOf(preset.toString());
        // A preset printing as "p1" gives "preview:p1". An empty preset string gives just
        // "preview:".
        return presetString.length() != 0 ? "preview:".concat(presetString) : new String("preview:");
    }

}
