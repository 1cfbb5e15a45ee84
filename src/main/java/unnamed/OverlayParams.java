package unnamed;

import android.graphics.Matrix;

/** What an OverlayFilter draws over a frame: an image, its opacity and transform at a time. */
public interface OverlayParams {
    float getOpacity(long timestamp);

    Matrix getTransform(long timestamp, float width, float height);

    int getResId();
}
