package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View and ViewHolder.  Instantiates a view and holds on to references to everything it binds so we
 * can perform fewer findViewById lookups.
 */
public final class MessageItemView implements ViewHolder {

    private final View itemView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView timeView;
    private final ImageView iconView;
    private final Context context;

    @Override
    public final View bind(RenderContext renderContext, Object item) {
        // Bind
        MessageItem message = (MessageItem) item;
        // Formatted text is cached on the item, so a message is formatted once however often it is
        // rebound.
        if (message.formattedTitle == null) {
            message.formattedTitle = TextFormatter.format(message.proto.title);
        }
        titleView.setText(message.formattedTitle);
        if (message.formattedText == null) {
            message.formattedText = TextFormatter.format(message.proto.text);
        }
        subtitleView.setText(message.formattedText);
        // The timestamp is in microseconds; formatTimestamp converts it.
        timeView.setText(EntryItemView.formatTimestamp(message.proto.timestamp, context));

        // Choose an icon for the message status
        MessageStatus info = message.proto.status;
        // Codes 70, 71 and 72 select the read, received and sending drawables. Other codes, or a
        // null status, leave the icon cleared.
        iconView.setImageDrawable(null);
        if (info != null) {
            int iconRes = -1;
            if (info.code == 70) {
                iconRes = R.drawable.ic_conversation_message_read;
            } else if (info.code == 71) {
                iconRes = R.drawable.ic_conversation_message_received;
            } else if (info.code == 72) {
                iconRes = R.drawable.ic_conversation_message_sending;
            }
            if (iconRes != -1) {
                iconView.setImageResource(iconRes);
            }
        }

        return itemView;
    }

    /**
     * Views are looked up once here and reused by every bind.
     */
    public MessageItemView(Context context) {
        this.context = context;
        itemView = View.inflate(context, R.layout.conversation_item_entry, null);
        titleView = (TextView) itemView.findViewById(R.id.content_line_1);
        subtitleView = (TextView) itemView.findViewById(R.id.content_line_2);
        iconView = (ImageView) itemView.findViewById(R.id.timestamp_icon);
        timeView = (TextView) itemView.findViewById(R.id.timestamp_text);
    }
}
