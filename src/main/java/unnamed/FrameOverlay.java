/*
 * Overlay parameters for the frame image: always fully opaque, with an identity transform whatever
 * the timestamp.
 */
package unnamed;

import android.graphics.Matrix;

final class FrameOverlay implements OverlayParams {
    @Override public final float getOpacity(long timestamp) {
        return 1;
    }

    @Override public final Matrix getTransform(long timestamp, float centerX, float centerY) {
        return new Matrix();
    }

    @Override public final int getResId() {
        return Super8Graphs.frameResId;
    }
}
