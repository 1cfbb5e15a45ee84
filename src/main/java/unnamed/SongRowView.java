package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A square grid cell showing one song title; clicks report the bound item to the hosting Context,
 * which must implement GroupItemSelectionListener.
 */
public final class SongRowView extends RelativeLayout implements View.OnClickListener {

    final RelativeLayout container;
    final TextView title;

    ThumbnailLoader loader;
    GroupItem item;  // the row item this view represents; must redraw when changed

    public SongRowView(Context context) {
        super(context);

        // Inflate individual song view
        View songRow = LayoutInflater.from(context).inflate(
                R.layout.view_song_row_expanded, this, true);

        // Set dirty to ensure onDraw() gets called
        songRow.setWillNotDraw(false);

        container = (RelativeLayout) songRow.findViewById(R.id.container);
        title = (TextView) songRow.findViewById(R.id.song_title);

        // Attach the 'select track' click handler
        container.setOnClickListener(this);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Set the height to equal the width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first pass only yields the width. Measuring again with it as an exact spec on both
        // axes makes the cell square, e.g. 320px wide gives 320px tall.
        int dim = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth(), MeasureSpec.EXACTLY);

        super.onMeasure(dim, dim);
    }

    @Override
    public final void onClick(View v) {
        ((GroupItemSelectionListener) getContext()).onItemSelected(item);
    }
}
