/*
 * Tunes an FpsGate's maximum rate from measured frame rates, keeping its working values in
 * FpsSmoothingState. Each update nudges currentFps relative to targetFps, clamps it to between
 * minFps and the measured rate, and hands the result to the gate.
 */
package unnamed;

public class FpsController {

	final FpsGate gate;
    final FpsSmoothingState state;


    public FpsController(FpsGate gate, float windowSeconds, float minFps, float targetFps) {
        this.gate = gate;
        this.state = new FpsSmoothingState(windowSeconds, minFps, targetFps);
    }

    public void update(FrameRateValue frameRateValue, long timeNanos) {
    	final float frameRate = frameRateValue.getFramesPerSecond();

        // Elapsed seconds since the previous update. On the first call lastTimestamp is 0, so dt
        // is huge and the step is skipped.
        final float dt = (float) (timeNanos - state.lastTimestamp) / 1e9f;
        state.lastTimestamp = timeNanos;
        final boolean nonStale = dt < state.windowSeconds * 1.5f;

        if (nonStale && state.stableCount < 3) {
        	// Example: target 30 and measured 28 give delta 16/60, about 0.27. currentFps goes 30
        	// to 29.73, then the clamp to the measured rate makes it 28.
        	final double delta = Math.pow(Math.abs(frameRate - state.targetFps), 4) / 60;
        	if (frameRate < state.targetFps) {
                state.currentFps -= Math.min(delta, 5);
            } else {
                state.currentFps += delta;
            }
        	state.currentFps = Math.min(state.currentFps, frameRate);
        	state.currentFps = Math.max(state.currentFps, state.minFps);

            if (Math.abs(state.currentFps - state.smoothedFps) < 1.0f) {
                // Once three consecutive updates stay within 1 fps, this method stops adjusting
                // currentFps but keeps setting the gate.
                state.stableCount++;
            } else {
                state.stableCount = 0;
                state.smoothedFps = state.currentFps;
            }
        }

        gate.setMaxFps(state.currentFps);
    }


}
