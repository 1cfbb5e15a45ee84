/*
 * Shows a TrackGroup's items in a grid: onCreate builds a SongAdapter from the group's items, then
 * onCreateView inflates the layout and binds that adapter to its GridView. group must be set
 * before onCreate runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Displays the items of a {@link TrackGroup} in a grid view.
 */
public final class AudioGroupFragment extends BaseFragment {
    TrackGroup group;

    private SongAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new SongAdapter(this.activity, this.group.items);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the view is requested before onCreate has built the adapter, checkNotNull fails at
        // once.
        View rootView = inflater.inflate(R.layout.audio_tracks_group, container, false);
        ((GridView) rootView.findViewById(R.id.section_audio_tracks))
                .setAdapter(Checks.checkNotNull(this.adapter));
        return rootView;
    }
}
