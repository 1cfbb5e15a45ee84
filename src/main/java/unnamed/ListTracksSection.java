/*
 * A titled section whose tracks are fixed at construction. loadItems returns that same list
 * instance on every call.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A browse section of audio tracks.
 */
public final class ListTracksSection extends BrowseSection {
    private final List tracks;

    public ListTracksSection(Context context, CharSequence title, List tracks) {
        super(context, title);
        this.tracks = Checks.checkNotNull(tracks);
    }

    @Override
    public final List loadItems() {
        return this.tracks;
    }
}
