/*
 * Loads one browse page of audio tracks and shows it as a titled list. onCreate needs browseId and
 * builds an AudioTrackMapper from the application's injected BrowseService. onCreateView binds the
 * views, shows the spinner and sends the request. The response reaches AudioTracksLoadListener,
 * which fills the list or calls showError, and the retry button repeats showLoading and
 * loadTracks.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A tab that displays a list of {@link AudioTrack} in a {@link ListView}.
 */
public final class AudioTracksFragment extends BaseFragment {
    /**
     * Must be set and non-empty before the fragment is created: onCreate checks that it is
     * non-null, and loadTracks checks that it is non-empty.
     */
    public String browseId;

    private AudioTrackMapper mapper;

    /**
     * These are package-visible so the load listener can switch them between the loading, error
     * and list states once the response arrives.
     */
    AudioRowAdapter adapter;
    View container;
    View errorView;
    ProgressBar progressBar;
    ListView listView;
    TextView titleView;

    private Button retryButton;

    /**
     * Static so the load listener can call it. The container stays visible so the error view
     * appears in place of the spinner.
     */
    static void showError(AudioTracksFragment fragment) {
        fragment.container.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
        fragment.listView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Checks.checkNotNull(this.browseId);
        InjectedApplication application = (InjectedApplication) this.activity.getApplication();
        BrowseService service = application.getInjector().getBrowseService();
        this.mapper = new AudioTrackMapper(this.activity, service);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.audio_tracks_sections, parent, false);
        this.container = rootView.findViewById(R.id.audio_tracks_container);
        this.errorView = this.container.findViewById(R.id.error_view);
        this.progressBar = (ProgressBar) this.container.findViewById(R.id.progressbar);
        this.retryButton = (Button) this.container.findViewById(R.id.retry_button);
        this.retryButton.setOnClickListener(new RetryClickListener(this));
        this.listView = (ListView) rootView.findViewById(R.id.audio_tracks);
        this.titleView = (TextView) rootView.findViewById(R.id.audio_tracks_title);

        // Fails fast on a layout that lacks these views. retryButton is already used above, so a
        // missing button throws before this point.
        Checks.checkNotNull(this.container);
        Checks.checkNotNull(this.errorView);
        Checks.checkNotNull(this.progressBar);
        Checks.checkNotNull(this.listView);

        // The loading state is set before the request goes out, so the spinner shows even if the
        // response returns quickly.
        showLoading();
        loadTracks();
        return rootView;
    }

    final void showLoading() {
        this.container.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.errorView.setVisibility(View.GONE);
        this.listView.setVisibility(View.GONE);
    }

    final void loadTracks() {
        AudioTracksCallback listener = new AudioTracksLoadListener(this);
        BrowseRequest request = mapper.service.newRequest();
        request.setTracking(TrackingParams.DEFAULT);
        // The browse id is a fixed value; the fragment's own browseId is sent as the request
        // params.
        request.setBrowseId("FEaudio_tracks");
        request.setParams(Checks.checkNotEmpty(browseId));
        mapper.service.send(request, new AudioTracksResponseListener(mapper, listener));
    }
}
