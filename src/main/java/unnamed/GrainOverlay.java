/*
 * Overlay parameters for the grain image, drawn at a constant 0.8 opacity. Its transform is
 * computed per timestamp by createTransform with factor 2.
 */
package unnamed;

import android.graphics.Matrix;

final class GrainOverlay implements OverlayParams {
    @Override public final float getOpacity(long timestamp) {
        return 0.8f;
    }

    @Override public final Matrix getTransform(long timestamp, float width, float height) {
        return AccessibilityAnnouncer.createTransform(timestamp, width, height, 2f);
    }

    @Override public final int getResId() {
        return Super8Graphs.grainResId;
    }
}
