package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter to display a list of audio track results.
 */
public final class AudioRowAdapter extends BaseAdapter {

    private final Context context;
    private final List items;
    private final SelectedTrackObservable selection;
    /**
     * Picks the row type for new views only; recycled views keep the type they were built with.
     */
    private boolean expanded;

    public AudioRowAdapter(Context context, List items, SelectedTrackObservable selection,
            boolean expanded) {

        this.context = Checks.checkNotNull(context);
        this.items = Checks.checkNotNull(items);
        this.selection = Checks.checkNotNull(selection);
        this.expanded = expanded;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every position shares id 0, so rows are told apart only by position and
        // AudioTrack.equals.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AudioRowView view;
        if (convertView != null) {
            view = (AudioRowView) convertView;
        } else if (expanded) {
            view = new ExpandedAudioRowView(context, selection);
        } else {
            view = new CompactAudioRowView(context, selection);
        }

        // A null item fails checkNotNull below rather than being drawn as an empty row.
        AudioTrack item = (AudioTrack) getItem(position);

        // If the item this view represents hasn't changed, no need to redraw
        // it
        if (!Checks.checkNotNull(item).equals(view.item)) {

            // Set the actual item this view represents so that we can do the
            // dirty check above
            view.item = item;

            view.title.setText(item.title);
            view.artist.setText(item.artist);
            view.length.setText(DurationFormatter.formatDuration(
                    view.getContext(), item.duration, false));
            // Either text view may be absent from the row's layout, so both are null-checked.
            if (view.info != null) {
                view.info.setText(item.subtitle);
            }
            if (view.extraInfo != null) {
                view.extraInfo.setText(item.description);
            }

            // Reset the background to the placeholder color
            view.selectArea.setBackground(null);
            // The placeholder goes on before any load starts, so a recycled row shows it until new
            // art arrives.
            view.selectArea.setBackgroundColor(
                    view.getResources().getColor(R.color.row_background_shadow));

            // Load the background art if there is any. Cancel any task still
            // running for this view so it can't overwrite the placeholder or the new art
            if (view.loader != null) {
                view.loader.cancel(true);
            }
            if (item.albumArtUri != null) {
                view.loader = new ThumbnailLoader(view.selectArea);
                view.loader.execute(item.albumArtUri);
            }

            // Needed on rebind: observers fire only when the selection changes, not when the row's
            // item does.
            view.updateCheckIcon();
        }

        return view;
    }
}
