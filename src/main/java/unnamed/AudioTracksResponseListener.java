/*
 * Converts a browse response into one ListTracksSection and reports it to an AudioTracksCallback.
 * onResponse walks each Shelf in the response contents and maps every AudioTrackRenderer to an
 * AudioTrack. The title comes from the first track-holding shelf whose header has a title. If no
 * titled section results, or the request errors, the callback gets onTracksFailed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A response listener that maps the Api response into the core data structures and returns them in
 * {@link AudioTracksCallback#onTracksLoaded}.
 */
public final class AudioTracksResponseListener implements ResponseCallback {

    /**
     * Stays null unless a response yields both a title and at least one track.
     */
    private ListTracksSection result;

    private AudioTrackMapper mapper;

    private final AudioTracksCallback listener;

    @Override
    public final void onResponse(Object response) {
        List tracks;
        BrowseResponse appResponse = (BrowseResponse) response;
        if (appResponse.isEmpty()) {
            AppLog.warn("Browse response is empty!");
        } else {
            SectionList browse = appResponse.getContents();
            if (browse != null) {
                CharSequence title = null;
                tracks = new ArrayList();
                Iterator shelfIterator = browse.getItems().iterator();
                while (shelfIterator.hasNext()) {
                    Object shelfRendererObj = shelfIterator.next();
                    if (shelfRendererObj instanceof Shelf) {
                        Shelf shelfRenderer = (Shelf) shelfRendererObj;
                        Iterator itemIterator = shelfRenderer.getItems().iterator();
                        while (itemIterator.hasNext()) {
                            Object itemRenderer = itemIterator.next();
                            if (itemRenderer instanceof AudioTrackRenderer) {
                                // Only the first titled shelf sets the title, and tracks from
                                // later shelves join the same list. Example: shelves A (titled, 2
                                // tracks) and B (titled, 3 tracks) give one section titled from A
                                // with 5 tracks.
                                if (title == null && shelfRenderer.getHeader() != null
                                        && shelfRenderer.getHeader().getTitle() != null) {
                                    title = Checks.checkNotNull(shelfRenderer.getHeader().getTitle());
                                }
                                tracks.add(AudioTrackMapper.toAudioTrack((AudioTrackRenderer) itemRenderer));
                            }
                        }
                    }
                }
                // Tracks with no shelf title, or a title with no tracks, leave result null and
                // lead to onTracksFailed.
                if (!(title == null || tracks.isEmpty())) {
                    this.result = new ListTracksSection(this.mapper.context, title, tracks);
                }
            }
        }
        if (this.result != null) {
            this.listener.onTracksLoaded(this.result);
        } else {
            AppLog.warn("Audio tracks browse request error.");
            this.listener.onTracksFailed();
        }
    }

    public AudioTracksResponseListener(AudioTrackMapper mapper, AudioTracksCallback listener) {
        this.mapper = mapper;
        this.listener = Checks.checkNotNull(listener);
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        AppLog.error("Audio tracks browse request failed.", error);
        this.listener.onTracksFailed();
    }
}
