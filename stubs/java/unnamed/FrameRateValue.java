package unnamed;

/** Filter framework stand-in: a measured rate of frames, carried in a value frame. */
public class FrameRateValue {
    private final float framesPerSecond;

    public FrameRateValue(float framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }

    public float getFramesPerSecond() {
        return framesPerSecond;
    }
}
