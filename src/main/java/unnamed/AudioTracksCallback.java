package unnamed;

/**
 * Receives results from an {@link AudioTracksResponseListener}.
 */
public interface AudioTracksCallback {

    /**
     * Called with a section holding a title and at least one track.
     */
    void onTracksLoaded(ListTracksSection result);

    void onTracksFailed();
}
