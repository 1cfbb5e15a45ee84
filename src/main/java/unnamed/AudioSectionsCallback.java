package unnamed;

/**
 * Receives results from an {@link AudioSectionsResponseListener}.
 */
public interface AudioSectionsCallback {

    /**
     * Any of the three arguments may be null, but never all three.
     */
    void onSectionsLoaded(ListTracksSection tracks, TrackGroup group, LocalTracksSection localTracks);

    void onSectionsFailed();
}
