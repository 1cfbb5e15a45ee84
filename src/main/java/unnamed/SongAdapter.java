package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapts a list of GroupItem objects to be displayed in the song browse grid.
 */
public final class SongAdapter extends BaseAdapter {

    private final Context context;
    private final List items;

    public SongAdapter(Context context, List items) {
        this.context = Checks.checkNotNull(context);
        this.items = Checks.checkNotNull(items);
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
        // GroupItem.equals.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SongRowView view;
        if (convertView != null) {
            // Recycled views are cast to SongRowView, the only type this adapter ever creates.
            view = (SongRowView) convertView;
        } else {
            view = new SongRowView(context);
        }

        // A null item fails checkNotNull below rather than being drawn as an empty row.
        GroupItem item = (GroupItem) getItem(position);

        // If the item this view represents hasn't changed, no need to redraw it
        if (!Checks.checkNotNull(item).equals(view.item)) {

            // Set the actual item this view represents so that we can do the
            // dirty check above
            view.item = item;

            // Set the track title
            view.title.setText(TextFormatter.format(item.header.title));

            // Reset the background to the placeholder color
            view.container.setBackground(null);
            // The placeholder goes on before any load starts, so a recycled cell shows it until
            // new art arrives.
            view.container.setBackgroundColor(
                    view.getResources().getColor(R.color.row_background_shadow));

            // Load the background art if there is any. Cancel any task still
            // running for this view so it can't overwrite the placeholder or the new art
            if (view.loader != null) {
                view.loader.cancel(true);
            }
            if (item.thumbnailDetails != null && item.thumbnailDetails.hasThumbnails()) {
                view.loader = new ThumbnailLoader(view.container);
                // Only the first thumbnail is ever loaded.
                view.loader.execute(((Thumbnail) item.thumbnailDetails.thumbnails.get(0)).uri);
            }
        }

        return view;
    }
}
