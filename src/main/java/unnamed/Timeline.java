package unnamed;

/**
 * The visible time window, in microseconds, that a WaveformDrawable spans from its left edge
 * (fraction 0) to its right edge (fraction 1).
 */
public final class Timeline {

    private final long startUs;
    private final long endUs;

    public Timeline(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public float toFraction(long timeUs) {
        return (timeUs - startUs) / (float) (endUs - startUs);
    }

    public long toSampleIndex(float fraction) {
        return startUs + (long) (fraction * (endUs - startUs));
    }
}
