package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * An audio row view whose height is its width plus half the play area's height.
 */
public final class ExpandedAudioRowView extends AudioRowView {

    public ExpandedAudioRowView(Context context, SelectedTrackObservable selection) {
        super(context, selection, R.layout.view_audio_row_expanded);
        getRootView().findViewById(R.id.play_area).setBackgroundColor(Color.BLACK);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The play area's height is known only after the first measure pass.
        int playAreaHeight = getRootView().findViewById(R.id.play_area).getMeasuredHeight();

        // Set the height to equal the width + half the play area's height.
        int dim = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The height is the width plus half the play area, e.g. width 400 and play area 120 gives
        // 460.
        int height = MeasureSpec.makeMeasureSpec(
                playAreaHeight / 2 + getMeasuredWidth(), MeasureSpec.EXACTLY);

        super.onMeasure(dim, height);
    }

}
