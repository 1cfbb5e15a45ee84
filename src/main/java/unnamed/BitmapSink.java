package unnamed;

/** Takes the image of a BitmapSource, such as the thumbnail of a preview. */
public interface BitmapSink {
    void setBitmapSource(BitmapSource source);
}
