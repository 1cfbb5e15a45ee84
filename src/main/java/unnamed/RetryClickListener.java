/*
 * On a click, returns the fragment to its loading state and sends the tracks request again, the
 * same sequence onCreateView runs.
 */
package unnamed;

import android.view.View;

/**
 * Retries loading on an error.
 */
final class RetryClickListener implements View.OnClickListener {
    private AudioTracksFragment fragment;

    RetryClickListener(AudioTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showLoading();
        this.fragment.loadTracks();
    }
}
