package unnamed;

import android.content.Context;

/**
 * A view that supports compact audio row functionality.
 */
public final class CompactAudioRowView extends AudioRowView {

    /**
     * Uses the compact layout and keeps the base class's normal measuring.
     */
    public CompactAudioRowView(Context context, SelectedTrackObservable selection) {
        super(context, selection, R.layout.view_audio_row_compact);
    }
}
