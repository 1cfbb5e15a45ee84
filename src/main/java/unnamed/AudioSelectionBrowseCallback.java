/*
 * Adapts AudioSectionsCallback results to an AudioSelectionActivity. Loaded sections, including
 * null ones, go to its static showSections, and a failure goes to showLoadError.
 */
package unnamed;

import com.google.android.libraries.youtube.edit.audioswap.ui.AudioSelectionActivity;

/**
 * A callback that calls {@link AudioSelectionActivity#showSections} and
 * {@link AudioSelectionActivity#showLoadError} when the browse request completes.
 */
public final class AudioSelectionBrowseCallback implements AudioSectionsCallback {
    private AudioSelectionActivity activity;

    public AudioSelectionBrowseCallback(AudioSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSectionsLoaded(ListTracksSection tracks, TrackGroup group, LocalTracksSection localTracks) {
        AudioSelectionActivity.showSections(this.activity, tracks, group, localTracks);
    }

    @Override
    public final void onSectionsFailed() {
        AudioSelectionActivity.showLoadError(this.activity);
    }
}
