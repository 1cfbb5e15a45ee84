package unnamed;

import android.graphics.Bitmap;

/** An image to take once: opened, read with getBitmap, then closed. */
public interface BitmapSource {
    void open();

    Bitmap getBitmap();

    void close();
}
