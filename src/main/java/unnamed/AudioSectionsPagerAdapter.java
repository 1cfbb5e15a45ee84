/*
 * Turns up to three optional sections into pager pages. The constructor appends a fragment and its
 * title for each non-null input, in the fixed order tracks, group, local tracks. pages and titles
 * stay index-aligned, so getItem and getPageTitle agree for every position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that displays each section fragment.
 */
public final class AudioSectionsPagerAdapter extends FragmentPageAdapter {
    /**
     * Parallel to titles: entry i of each list belongs to the same page, so the constructor
     * appends to both together.
     */
    private final List pages = new ArrayList();
    private final List titles = new ArrayList();

    public AudioSectionsPagerAdapter(FragmentHostManager fm, ListTracksSection tracks, TrackGroup group, LocalTracksSection localTracks) {
        super(fm);
        AudioSelectionFragment selectionFragment;
        // A missing section is skipped entirely. For example, with only group and localTracks
        // given, the group page is position 0 and local tracks is position 1.
        if (tracks != null) {
            selectionFragment = new AudioSelectionFragment();
            selectionFragment.source = tracks;
            this.pages.add(selectionFragment);
            this.titles.add(tracks.title);
        }

        if (group != null) {
            AudioGroupFragment fragment = new AudioGroupFragment();
            fragment.group = group;
            this.pages.add(fragment);
            this.titles.add(group.title);
        }

        if (localTracks != null) {
            selectionFragment = new AudioSelectionFragment();
            selectionFragment.source = localTracks;
            this.pages.add(selectionFragment);
            this.titles.add(localTracks.title);
        }
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final BaseFragment getItem(int position) {
        // checkElementIndex rejects any position outside 0..size-1 before the list lookup.
        return (BaseFragment) this.pages.get(Checks.checkElementIndex(position, this.pages.size()));
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(Checks.checkElementIndex(position, this.titles.size()));
    }
}
