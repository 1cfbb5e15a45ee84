package unnamed;

/** Filter framework stand-in: a frame travelling through a graph, an image or a value. */
public abstract class Frame {
    private long timestamp;

    public ImageFrame asFrameImage2D() {
        return (ImageFrame) this;
    }

    public ValueFrame asFrameValue() {
        return (ValueFrame) this;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
