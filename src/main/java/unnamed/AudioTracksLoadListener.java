package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import com.google.android.libraries.youtube.edit.audioswap.ui.AudioSelectionActivity;

/**
 * Called when the audio tracks callback has completed, this class updates an audio fragment to show
 * the result.
 */
final class AudioTracksLoadListener implements AudioTracksCallback {
    private AudioTracksFragment fragment;

    AudioTracksLoadListener(AudioTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTracksLoaded(ListTracksSection result) {
        // BaseFragment drops its activity on detach: the list was closed (Back) before the answer.
        if (this.fragment.activity == null) {
            return;
        }
        // The fragment must be hosted in an AudioSelectionActivity, or this cast fails.
        AudioSelectionActivity activity = (AudioSelectionActivity) this.fragment.activity;
        SelectedTrackObservable observable = activity.selection;
        this.fragment.adapter = new AudioRowAdapter(activity, result.loadItems(),
                observable, false);
        this.fragment.listView.setAdapter(Checks.checkNotNull(this.fragment.adapter));
        this.fragment.titleView.setText(result.title);
        // Hides the progress and error container and shows the filled list in its place.
        this.fragment.container.setVisibility(View.GONE);
        this.fragment.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTracksFailed() {
        AudioTracksFragment.showError(this.fragment);
    }
}
