/*
 * Converts a browse response into up to three sections and reports them to an
 * AudioSectionsCallback. onResponse walks every tab, every Shelf in that tab's content and every
 * item of each shelf. It collects audio tracks, group items and any local-tracks entry, each with
 * its tab's title. It then builds the sections that have data and calls onSectionsLoaded, or calls
 * onSectionsFailed when none was built or the request failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A response listener that maps the Api response into the core data structures and returns them in
 * {@link AudioSectionsCallback#onSectionsLoaded}.
 */
public final class AudioSectionsResponseListener implements ResponseCallback {

    /**
     * Filled by onResponse. Each stays null when its kind of item was not found, and the callback
     * receives those nulls.
     */
    private ListTracksSection tracks;
    private TrackGroup group;
    private LocalTracksSection localTracks;

    /**
     * Supplies the Context for the track and local-track sections built in onResponse.
     */
    private AudioTrackMapper mapper;

    private final AudioSectionsCallback listener;

    @Override
    public final void onResponse(Object response) {
        CharSequence title = null;
        BrowseResponse appResponse = (BrowseResponse) response;
        // An empty response builds nothing, so the check after this branch ends in
        // onSectionsFailed.
        if (appResponse.isEmpty()) {
            AppLog.warn("Browse response is empty!");
        } else {
            List items = new ArrayList();
            List groupItems = new ArrayList();
            CharSequence groupTitle = null;
            CharSequence localTracksTitle = null;
            for (BrowseTab tab : (List<BrowseTab>) appResponse.getTabs()) {
                SectionList content = tab.getContent();
                if (content != null) {
                    Iterator shelfIterator = content.getItems().iterator();
                    while (shelfIterator.hasNext()) {
                        Object shelf = shelfIterator.next();
                        if (shelf instanceof Shelf) {
                            Iterator itemIterator = ((Shelf) shelf).getItems().iterator();
                            while (itemIterator.hasNext()) {
                                Object item = itemIterator.next();
                                if (item instanceof LocalTracksRenderer) {
                                    // Each match overwrites the title, so the last matching item's
                                    // tab wins. If two tabs hold the same kind of item, the later
                                    // tab names the section while items from both tabs are
                                    // collected.
                                    localTracksTitle = Checks.checkNotNull(tab.info.title);
                                }
                                if (item instanceof AudioGroupItem) {
                                    groupTitle = Checks.checkNotNull(tab.info.title);
                                    groupItems.add((AudioGroupItem) item);
                                }
                                if (item instanceof AudioTrackRenderer) {
                                    title = Checks.checkNotNull(tab.info.title);
                                    items.add(AudioTrackMapper.toAudioTrack((AudioTrackRenderer) item));
                                }
                            }
                        }
                    }
                }
            }
            // A track section needs both a title and at least one track.
            if (!(title == null || items.isEmpty())) {
                this.tracks = new ListTracksSection(this.mapper.context, title, items);
            }
            if (!(groupTitle == null || groupItems.isEmpty())) {
                this.group = new TrackGroup(groupTitle, groupItems);
            }
            // Local tracks need only a title, because LocalTracksSection reads its items from the
            // media store when loadItems is called.
            if (localTracksTitle != null) {
                this.localTracks = new LocalTracksSection(this.mapper.context, localTracksTitle);
            }
        }
        // Fails only when none of the three sections was built. Otherwise any subset goes to
        // onSectionsLoaded, with null for the rest.
        if (this.tracks == null && this.group == null && this.localTracks == null) {
            this.listener.onSectionsFailed();
        } else {
            this.listener.onSectionsLoaded(this.tracks, this.group, this.localTracks);
        }
    }

    public AudioSectionsResponseListener(AudioTrackMapper mapper, AudioSectionsCallback listener) {
        this.mapper = mapper;
        // listener is required here. mapper is not checked, but onResponse dereferences it when
        // building a track or local section.
        this.listener = Checks.checkNotNull(listener);
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        AppLog.error("Audio tracks browse request failed.", error);
        this.listener.onSectionsFailed();
    }
}
