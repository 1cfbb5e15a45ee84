package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Wrapper to hold a valid waveform between activity re-instantiation, if any
 * (e.g. due to configuration changes such as rotation).
 */
public final class WaveformFragment extends Fragment {

    public Waveform waveform = new Waveform();

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // The retained instance keeps the same waveform object across activity recreation.
        setRetainInstance(true);
    }
}
