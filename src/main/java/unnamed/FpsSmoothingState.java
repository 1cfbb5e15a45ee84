/*
 * Mutable state read and written by FpsController. currentFps starts at targetFps, and the zero
 * lastTimestamp makes the first update count as stale.
 */
package unnamed;

public final class FpsSmoothingState {

	long lastTimestamp = 0L;
    final float windowSeconds;
    final float minFps;
    final float targetFps;
    float currentFps;
    float smoothedFps;
    int stableCount;

    public FpsSmoothingState(float windowSeconds, float minFps, float targetFps) {
        this.windowSeconds = windowSeconds;
        this.minFps = minFps;
        this.targetFps = targetFps;
        currentFps = targetFps;
    }

}
