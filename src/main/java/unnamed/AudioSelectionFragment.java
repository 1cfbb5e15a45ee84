/*
 * Builds an expanded-mode AudioRowAdapter over the items from source, sharing the
 * AudioSelectionActivity's selection, and sets it on the inflated GridView. source must be
 * assigned before a(Bundle) runs. a(Bundle) must run before the inflating a, whose checkNotNull
 * throws otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.libraries.youtube.edit.audioswap.ui.AudioSelectionActivity;

/**
 * Fragment representing the audio track selection UI.
 */
public final class AudioSelectionFragment extends SupportFragment {

    BrowseSection source;
    private AudioRowAdapter adapter;

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        final AudioSelectionActivity parent = (AudioSelectionActivity) A;
        SelectedTrackObservable selection = parent.selection;
        adapter = new AudioRowAdapter(parent, source.loadItems(), selection, true);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_audio_selection, container, false);
        ((GridView) view.findViewById(R.id.list)).setAdapter(Checks.checkNotNull(adapter));
        return view;
    }
}
