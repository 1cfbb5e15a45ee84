package com.google.android.libraries.youtube.edit.audioswap.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.IOException;

import unnamed.AppLog;
import unnamed.AudioGroupItem;
import unnamed.AudioSectionsPagerAdapter;
import unnamed.AudioSectionsResponseListener;
import unnamed.AudioSelectionBrowseCallback;
import unnamed.AudioSelectionClickListener;
import unnamed.AudioTrack;
import unnamed.AudioTrackMapper;
import unnamed.AudioTracksFragment;
import unnamed.BrowseRequest;
import unnamed.BrowseService;
import unnamed.FragmentHostManager;
import unnamed.GroupItemSelectionListener;
import unnamed.InjectedApplication;
import unnamed.ItemActionListener;
import unnamed.ListTracksSection;
import unnamed.LocalTracksSection;
import unnamed.R;
import unnamed.SelectedTrackObservable;
import unnamed.TrackGroup;
import unnamed.TrackingParams;

/**
 * Picks an audio track: browses the sections (tracks, a group of track lists, the device's music)
 * into a pager, opens a group's tracks, previews a track and returns the selected one under
 * {@link #EXTRA_AUDIO_TRACK} when confirmed.
 */
public class AudioSelectionActivity extends Activity
        implements ItemActionListener, GroupItemSelectionListener {
    public static final String EXTRA_AUDIO_TRACK = "audio_track";
    static final String SECTIONS_BROWSE_ID = "FEaudio_sections";

    /** The one selection every row of every page shows and toggles. */
    public final SelectedTrackObservable selection = new SelectedTrackObservable();
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages and the group's tracks are not restored: their fragments hold their section or
        // token only in fields, and the sections are browsed again below.
        super.onCreate(null);
        setContentView(R.layout.activity_audio_selection);
        findViewById(R.id.confirm_button).setOnClickListener(new AudioSelectionClickListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        BrowseService service = ((InjectedApplication) getApplication()).getInjector().getBrowseService();
        BrowseRequest request = service.newRequest();
        request.setTracking(TrackingParams.DEFAULT);
        request.setBrowseId(SECTIONS_BROWSE_ID);
        service.send(request, new AudioSectionsResponseListener(new AudioTrackMapper(this, service),
                new AudioSelectionBrowseCallback(this)));
    }

    public static void showSections(AudioSelectionActivity activity, ListTracksSection tracks,
            TrackGroup group, LocalTracksSection localTracks) {
        activity.findViewById(R.id.sections_progress).setVisibility(View.GONE);
        ((ViewPager) activity.findViewById(R.id.pager)).setAdapter(new AudioSectionsPagerAdapter(
                new FragmentHostManager(activity.getFragmentManager()), tracks, group, localTracks));
    }

    public static void showLoadError(AudioSelectionActivity activity) {
        activity.findViewById(R.id.sections_progress).setVisibility(View.GONE);
        activity.findViewById(R.id.load_error).setVisibility(View.VISIBLE);
    }

    public static void confirmSelection(AudioSelectionActivity activity) {
        if (activity.selection.selected != null) {
            activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_AUDIO_TRACK, activity.selection.selected));
        }
    }

    public static void finishSelection(AudioSelectionActivity activity) {
        activity.finish();
    }

    /** Previews the track: it plays from its start, in place of any track playing. */
    @Override
    public void onItemAction(AudioTrack track) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(this, track.uri);
            player.prepareAsync();
        } catch (IOException e) {
            AppLog.error("Cannot play " + track.uri, e);
        }
    }

    /** Opens the group's tracks over the pager; Back returns to the pager. */
    @Override
    public void onItemSelected(AudioGroupItem item) {
        AudioTracksFragment fragment = new AudioTracksFragment();
        fragment.browseId = item.token;
        getFragmentManager().beginTransaction().add(R.id.tracks_container, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    protected void onPause() {
        if (player != null) {
            player.release();
        }
        super.onPause();
    }
}
