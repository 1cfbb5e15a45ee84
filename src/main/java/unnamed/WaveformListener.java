package unnamed;

/**
 * Told when a Waveform's samples change; may be called from any thread.
 */
public interface WaveformListener {
    void onWaveformChanged();
}
