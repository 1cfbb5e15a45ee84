/*
 * On a click of the view it is attached to, confirms the activity's current selection and then
 * finishes the selection, in that order, through the activity's static methods.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.edit.audioswap.ui.AudioSelectionActivity;

/**
 * Forwards clicks to the {@link AudioSelectionActivity}.
 */
public final class AudioSelectionClickListener implements View.OnClickListener {
    private AudioSelectionActivity activity;

    public AudioSelectionClickListener(AudioSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AudioSelectionActivity.confirmSelection(this.activity);
        AudioSelectionActivity.finishSelection(this.activity);
    }
}
