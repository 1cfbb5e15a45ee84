/*
 * Shows one audio track in an inflated row and keeps its check icon in step with a shared
 * SelectedTrackObservable. Subclasses pass the layout; the adapter writes the package-private
 * fields and item, then calls updateCheckIcon. While attached to a window the row observes the
 * selection, and every selection change redraws the icon. Clicks on the select area toggle the
 * selection, and clicks on the play or menu area hand the item to the context as an
 * ItemActionListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Observable;
import java.util.Observer;

/**
 * A row view showing an audio track and whether it is the selected one.
 */
public class AudioRowView extends RelativeLayout implements View.OnClickListener, Observer {

    /**
     * Package-private so the adapter can bind text and the thumbnail background without accessors.
     */
    final View selectArea;
    final TextView title;
    final TextView artist;
    final TextView length;
    /**
     * findViewById gives null when the layout lacks the id, which is why the adapter checks info
     * and extraInfo for null before writing.
     */
    final TextView info;
    final TextView extraInfo;

    private final ImageView checkIcon;
    private final View playArea;
    private final View menuArea;
    private final SelectedTrackObservable selection;

    /**
     * Last thumbnail task started for this row, kept so a rebind can cancel it before starting
     * another.
     */
    ThumbnailLoader loader;
    AudioTrack item;  // the row item this view represents; must redraw when changed

    protected AudioRowView(Context context, SelectedTrackObservable selection, int layoutId) {
        super(context);
        this.selection = selection;

        // Inflate individual song view
        View audioRow = LayoutInflater.from(context).inflate(layoutId, this, true);

        // Set dirty to ensure onDraw() gets called
        audioRow.setWillNotDraw(false);

        selectArea = audioRow.findViewById(R.id.select_area);
        checkIcon = (ImageView) audioRow.findViewById(R.id.check_icon);
        title = (TextView) audioRow.findViewById(R.id.title);
        artist = (TextView) audioRow.findViewById(R.id.artist);
        length = (TextView) audioRow.findViewById(R.id.length);
        info = (TextView) audioRow.findViewById(R.id.info);
        extraInfo = (TextView) audioRow.findViewById(R.id.extra_info);
        playArea = audioRow.findViewById(R.id.play_area);
        menuArea = audioRow.findViewById(R.id.menu_area);

        // Attach click handlers
        selectArea.setOnClickListener(this);
        playArea.setOnClickListener(this);
        menuArea.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observing only while attached, and deleting on detach, stops off-screen rows getting
        // updates and the observable's observer list holding them.
        selection.addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        selection.deleteObserver(this);
    }

    @Override
    public void onClick(View v) {
        if (v == selectArea) {
            // Clicking the already selected track clears the selection with null; clicking any
            // other row selects its item.
            if (Checks.equal(selection.selected, item)) {
                selection.select(null);
            } else {
                selection.select(item);
            }
        } else if (v == playArea || v == menuArea) {
            // The context must implement ItemActionListener, or the cast throws
            // ClassCastException.
            if (item != null) {
                ((ItemActionListener) getContext()).onItemAction(item);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable == selection) {
            updateCheckIcon();
        }
    }

    /**
     * Shows ic_check when this row's item is the selected one, otherwise ic_add.
     */
    void updateCheckIcon() {
        checkIcon.setBackgroundResource(
                Checks.equal(item, selection.selected) ? R.drawable.ic_check : R.drawable.ic_add);
    }
}
