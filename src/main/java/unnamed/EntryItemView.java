/*
 * Row holder for ParticipantEntry items: the row is inflated once with its views looked up, and
 * every bind rewrites title, text, time and avatar on that same view. formatTimestamp is shared
 * with MessageItemView.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class EntryItemView implements ViewHolder {
    private final View itemView;
    private final Context context;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView timeView;
    private final ImageView avatarView;
    private final ImageBinder imageLoader;

    /**
     * Takes microseconds. Anything less than one minute old, including future times (negative
     * difference), shows the "recent" string; older times use a relative span from DateUtils.
     */
    public static CharSequence formatTimestamp(long micros, Context context) {
        long millis = TimeUnit.MICROSECONDS.toMillis(micros);
        CharSequence text;
        // Example: a time 90 seconds ago gives 90000 ms, not under 60000, so the relative span is
        // used.
        if (System.currentTimeMillis() - millis < TimeUnit.MINUTES.toMillis(1)) {
            text = context.getString(R.string.conversation_people_recent_time);
        } else {
            text = DateUtils.getRelativeTimeSpanString(millis);
        }
        return text;
    }

    public EntryItemView(Context context, ImageLoader imageLoader) {
        this.context = context;
        itemView = View.inflate(context, R.layout.conversation_item_people, null);
        titleView = (TextView) itemView.findViewById(R.id.people_line_1);
        subtitleView = (TextView) itemView.findViewById(R.id.people_line_2);
        timeView = (TextView) itemView.findViewById(R.id.timestamp_text);
        avatarView = (ImageView) itemView.findViewById(R.id.avatar_view);
        this.imageLoader = new ImageBinder(imageLoader, avatarView);
    }

    @Override
    public final View bind(RenderContext renderContext, Object item) {
        ParticipantEntry entry = (ParticipantEntry) item;
        titleView.setText(entry.getTitle());
        subtitleView.setText(entry.getText());
        // A zero timestamp marks an entry without a time and shows the "new" string.
        if (entry.getTimestampMicros() == 0) {
            timeView.setText(R.string.conversation_people_new_time);
        } else {
            timeView.setText(formatTimestamp(entry.getTimestampMicros(), context));
        }
        imageLoader.bind(entry.getThumbnail(), null);
        // Returns the same view on every bind, so the holder must not be bound to two list
        // positions at once.
        return itemView;
    }
}
