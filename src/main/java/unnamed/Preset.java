package unnamed;

import java.util.Locale;

/** An effect preset: the style its filter graph gives the video. Presets of one style are equal. */
public final class Preset {
    public final Style style;

    public Preset(Style style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Preset && ((Preset) other).style == style;
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.name().toLowerCase(Locale.ROOT);
    }
}
