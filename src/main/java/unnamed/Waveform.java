/*
 * Holds one buffer of amplitude samples and the step between them, and calls every registered
 * listener after setSamples replaces both. Listeners sit in a copy-on-write list, so adding one
 * during a notification does not disturb the loop.
 */
package unnamed;

import java.nio.ShortBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Amplitude samples of an audio track, one every step microseconds; listeners hear of new samples.
 */
public final class Waveform {

    private final List<WaveformListener> listeners = new CopyOnWriteArrayList<>();
    private ShortBuffer samples = ShortBuffer.allocate(0);
    private long step = 1;

    public void addListener(WaveformListener listener) {
        listeners.add(listener);
    }

    public void setSamples(ShortBuffer samples, long step) {
        this.samples = samples;
        this.step = step;
        for (WaveformListener listener : listeners) {
            listener.onWaveformChanged();
        }
    }

    public ShortBuffer getSamples() {
        return samples;
    }

    public long getStep() {
        return step;
    }

    /**
     * Reads the buffer's limit, not its capacity; the initial empty buffer gives 0.
     */
    public int getLength() {
        return samples.limit();
    }
}
