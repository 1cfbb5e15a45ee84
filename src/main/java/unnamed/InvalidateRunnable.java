/*
 * When run, invalidates the drawable; the waveform drawable posts one to the main-thread handler.
 */
package unnamed;

final class InvalidateRunnable implements Runnable {

    private WaveformDrawable drawable;

    InvalidateRunnable(WaveformDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        drawable.invalidateSelf();
    }
}
